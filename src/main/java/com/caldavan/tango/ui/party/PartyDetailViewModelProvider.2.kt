package com.caldavan.tango.ui.party

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.viewmodel.ViewModelOwner

class PartyDetailViewModelProvider(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> PartyDetailViewModel {
    /**
     * Each call asks Koin again; the owner's store decides whether an existing instance comes
     * back.
     */
    override fun invoke(): PartyDetailViewModel {
        return thisViewModel.getViewModel(qualifier, owner, PartyDetailViewModel::class, parameters)
    }
}
