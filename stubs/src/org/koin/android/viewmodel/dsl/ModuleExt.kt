/*
 * Stand-in for koin-android-viewmodel's module DSL (org.koin.android.viewmodel.dsl), the support
 * library flavour that no registry serves: declares a view model definition through the served
 * koin-androidx-viewmodel 2.2.2.
 */
package org.koin.android.viewmodel.dsl

import androidx.lifecycle.ViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.dsl.viewModel as androidxViewModel

inline fun <reified T : ViewModel> Module.viewModel(
    qualifier: Qualifier? = null,
    override: Boolean = false,
    noinline definition: Definition<T>,
): BeanDefinition<T> = androidxViewModel(qualifier, override, definition)
