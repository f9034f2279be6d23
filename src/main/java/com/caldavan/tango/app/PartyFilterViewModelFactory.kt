/*
 * Koin definition that builds a PartyFilterViewModel from the app's Application and the repository
 * registered as "party".
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.party.PartyFilterViewModel
import com.caldavan.tango.ui.party.service.PartyRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PartyFilterViewModelFactory :
    Function2<Scope, DefinitionParameters, PartyFilterViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PartyFilterViewModel {
        // Resolved at once by the constructor call below; the lazy wrapper adds no deferral, and a
        // wrong qualifier fails the lookup here.
        val respository by lazy { scope.get<PartyRepository>(qualifier = named("party")) }
        return PartyFilterViewModel(Utils.getApp(), respository)
    }
}
