/*
 * Koin definition that builds a PartyDetailViewModel from the Application and the shared "party"
 * repository.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.party.PartyDetailViewModel
import com.caldavan.tango.ui.party.service.PartyRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PartyDetailViewModelFactory : Function2<Scope, DefinitionParameters, PartyDetailViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PartyDetailViewModel {
        // Uses the same "party" qualifier as PartyViewModelFactory and
        // PartyFilterViewModelFactory, so all three resolve through one registration.
        val respository by lazy { scope.get<PartyRepository>(qualifier = named("party")) }
        return PartyDetailViewModel(Utils.getApp(), respository)
    }
}
