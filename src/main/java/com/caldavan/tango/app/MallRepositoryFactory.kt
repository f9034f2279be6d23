/*
 * Builds MallRepository by asking the shared HttpManager to create an implementation of
 * MallApiService; unlike the view model factories, it resolves nothing from the Koin scope.
 */
package com.caldavan.tango.app

import com.caldavan.tango.ui.mall.sercive.MallRepository
import com.ralmeria.sdk.network.http.HttpManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import unnamed.MallApiService

internal object MallRepositoryFactory : Function2<Scope, DefinitionParameters, MallRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MallRepository {
        // The created service object is passed in as the repository's only dependency.
        val apiService = HttpManager.instance.create(MallApiService::class.java)
        return MallRepository(apiService)
    }
}
