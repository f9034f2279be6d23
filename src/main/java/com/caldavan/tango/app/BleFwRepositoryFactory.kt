/*
 * Koin definition that builds a BleFwRepository over a BleFwApiService created by HttpManager,
 * ignoring both the scope and the parameters it receives.
 */
package com.caldavan.tango.app

import com.caldavan.tango.ui.bluetooth.sercive.BleFwRepository
import com.ralmeria.sdk.network.http.HttpManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import unnamed.BleFwApiService

internal object BleFwRepositoryFactory :
    Function2<Scope, DefinitionParameters, BleFwRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BleFwRepository {
        return BleFwRepository(HttpManager.instance.create(BleFwApiService::class.java))
    }
}
