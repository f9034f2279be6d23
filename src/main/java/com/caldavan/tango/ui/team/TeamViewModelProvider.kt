/*
 * Function object that resolves TeamViewModel from Koin for the given fragment, using the supplied
 * qualifier, owner factory and parameters. Each invoke performs the lookup again.
 */
package com.caldavan.tango.ui.team

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TeamViewModelProvider(
    private val thisViewModel: Fragment, val qualifier: Qualifier?,
    val owner: () -> ViewModelOwner,
    val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The owner factory is passed on, not called here.
        return thisViewModel.getViewModel(qualifier, owner, TeamViewModel::class, parameters)
    }
}
