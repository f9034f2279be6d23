/*
 * Zero-argument function object that defers the Koin lookup of DetailViewModel until it is
 * invoked. Each invoke calls getViewModel with the stored qualifier, owner supplier and
 * parameters, and returns the result typed only as ViewModel.
 */
package com.caldavan.tango.ui.flywheel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.caldavan.tango.ui.bluetooth.DetailViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InitDetailViewModelProvider(
    private val activity: AppCompatActivity,
    private val qualifier: Qualifier,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return activity.getViewModel(
            qualifier,
            owner,
            DetailViewModel::class,
            parameters
        )
    }
}
