/*
 * Koin lookup packaged as a function object: each call fetches DownCtrOtaViewModel for the held
 * activity, passing through the stored qualifier, owner factory and optional parameters.
 */
package com.caldavan.tango.ui.bluetooth

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ActivityViewModelProvider(
    private val activity: AppCompatActivity,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The class argument is always DownCtrOtaViewModel, whatever the qualifier, and the result
        // is returned as a plain ViewModel.
        return activity.getViewModel(qualifier, owner, DownCtrOtaViewModel::class, parameters)
    }
}
