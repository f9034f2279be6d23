/*
 * Stand-in for koin-android-viewmodel's activity and fragment extensions
 * (org.koin.android.viewmodel.ext.android), the support library flavour that no registry serves:
 * they take the view model from Koin through the served koin-androidx-viewmodel 2.2.2, in the
 * owner's ViewModelStore (the activity or fragment itself unless an owner is given).
 */
package org.koin.android.viewmodel.ext.android

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ViewModelOwnerDefinition
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.getViewModel as androidxGetViewModel

inline fun <reified T : ViewModel> ComponentActivity.viewModel(
    qualifier: Qualifier? = null,
    noinline owner: ViewModelOwnerDefinition = { ViewModelOwner.from(this, this) },
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { getViewModel(qualifier, owner, T::class, parameters) }

inline fun <reified T : ViewModel> Fragment.viewModel(
    qualifier: Qualifier? = null,
    noinline owner: ViewModelOwnerDefinition = { ViewModelOwner.from(this, this) },
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { getViewModel(qualifier, owner, T::class, parameters) }

inline fun <reified T : ViewModel> ComponentActivity.getViewModel(
    qualifier: Qualifier? = null,
    noinline owner: ViewModelOwnerDefinition = { ViewModelOwner.from(this, this) },
    noinline parameters: ParametersDefinition? = null,
): T = getViewModel(qualifier, owner, T::class, parameters)

inline fun <reified T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier? = null,
    noinline owner: ViewModelOwnerDefinition = { ViewModelOwner.from(this, this) },
    noinline parameters: ParametersDefinition? = null,
): T = getViewModel(qualifier, owner, T::class, parameters)

fun <T : ViewModel> ComponentActivity.getViewModel(
    qualifier: Qualifier? = null,
    owner: ViewModelOwnerDefinition = { ViewModelOwner.from(this, this) },
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null,
): T = androidxGetViewModel(qualifier = qualifier, owner = owner, clazz = clazz, parameters = parameters)

fun <T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier? = null,
    owner: ViewModelOwnerDefinition = { ViewModelOwner.from(this, this) },
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null,
): T = androidxGetViewModel(qualifier = qualifier, owner = owner, clazz = clazz, parameters = parameters)
