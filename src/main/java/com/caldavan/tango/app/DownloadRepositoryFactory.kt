/*
 * Koin definition that builds a DownloadRepository over a DownloadApi created by HttpManager; the
 * scope and parameters go unused.
 */
package com.caldavan.tango.app

import com.caldavan.tango.ui.party.service.DownloadRepository
import com.ralmeria.sdk.network.http.HttpManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import unnamed.DownloadApi

internal object DownloadRepositoryFactory :
    Function2<Scope, DefinitionParameters, DownloadRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DownloadRepository {
        return DownloadRepository(HttpManager.instance.create(DownloadApi::class.java))
    }
}
