/*
 * Koin definition that builds a HeartRateRepository over a PartyApiService from HttpManager, the
 * same service type PartyRepositoryFactory uses.
 */
package com.caldavan.tango.app

import com.caldavan.tango.ui.health.service.HeartRateRepository
import com.ralmeria.sdk.network.http.HttpManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import unnamed.PartyApiService

internal object HeartRateRepositoryFactory :
    Function2<Scope, DefinitionParameters, HeartRateRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HeartRateRepository {
        return HeartRateRepository(HttpManager.instance.create(PartyApiService::class.java))
    }
}
