/*
 * Resolves a PartyViewModel through Koin's fragment getViewModel on each call. It passes the
 * stored qualifier, the owner supplier and the optional parameters supplier unchanged.
 */
package com.caldavan.tango.ui.team

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.caldavan.tango.ui.party.PartyViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.android.viewmodel.ViewModelOwner

class PartyViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<ViewModel> {
    /**
     * The declared return type is ViewModel, so callers must cast to use PartyViewModel members.
     */
    override fun invoke(): ViewModel = fragment.getViewModel(qualifier, owner, PartyViewModel::class, parameters)
}
