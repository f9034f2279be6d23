package com.caldavan.tango.ui.party

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class PartyDetailViewModelProvider(
    private val activity: AppCompatActivity,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Always resolves PartyDetailViewModel; owner picks the ViewModelStore, so repeat calls
        // with the same owner and qualifier return the stored instance.
        return activity.getViewModel(
            qualifier,
            owner,
            PartyDetailViewModel::class,
            parameters
        )
    }
}
