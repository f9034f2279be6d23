/*
 * Koin factory that builds a UserRepository around an ApiService implementation produced by the
 * shared HttpManager instance.
 */
package com.caldavan.tango.app

import com.caldavan.tango.ui.user.service.UserRepository
import com.ralmeria.sdk.network.http.HttpManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import unnamed.ApiService

internal object UserRepositoryDefinition : Function2<Scope, DefinitionParameters, UserRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =

        UserRepository(HttpManager.instance.create(ApiService::class.java))
}
