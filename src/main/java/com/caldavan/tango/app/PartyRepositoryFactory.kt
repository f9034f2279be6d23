/*
 * Koin definition that builds a PartyRepository over a PartyApiService from HttpManager; the scope
 * and parameters go unused.
 */
package com.caldavan.tango.app

import com.caldavan.tango.ui.party.service.PartyRepository
import com.ralmeria.sdk.network.http.HttpManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import unnamed.PartyApiService

internal object PartyRepositoryFactory : Function2<Scope, DefinitionParameters, PartyRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PartyRepository {
        return PartyRepository(HttpManager.instance.create(PartyApiService::class.java))
    }
}
