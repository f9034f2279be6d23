/*
 * Koin definition that builds a PartyViewModel from the app's Application and the repository
 * registered under "party".
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.party.PartyViewModel
import com.caldavan.tango.ui.party.service.PartyRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PartyViewModelFactory : Function2<Scope, DefinitionParameters, PartyViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PartyViewModel {
        // The constructor reads this at once; the "party" qualifier must match the PartyRepository
        // registration or resolution fails.
        val respository by lazy { scope.get<PartyRepository>(qualifier = named("party")) }
        return PartyViewModel(Utils.getApp(), respository)
    }
}
