package com.caldavan.tango.ui.party

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * 通过 Koin 获取 Live 页的 [PartyDetailViewModel]。
 */
internal class PartyDetailViewModelProvider(
    private val activity: AppCompatActivity?,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> PartyDetailViewModel {
    private var thisViewModel: Fragment? = null

    constructor(
        thisViewModel: Fragment,
        qualifier: Qualifier?,
        owner: () -> ViewModelOwner,
        parameters: ParametersDefinition?
    ) : this(null, qualifier, owner, parameters) {
        this.thisViewModel = thisViewModel
    }

    override fun invoke(): PartyDetailViewModel {
        // Each call asks Koin again. A ViewModel already in the owner's store is reused, so
        // parameters only matter when it is first created; owner picks the ViewModelStore, so
        // repeat calls with the same owner and qualifier return the stored instance.
        thisViewModel?.let {
            return it.getViewModel(qualifier, owner, PartyDetailViewModel::class, parameters)
        }
        return activity!!.getViewModel<PartyDetailViewModel>(qualifier, owner, parameters)
    }
}
