/*
 * Koin definition that builds a TeamRepository around a TeamApi client created by
 * HttpManager.instance; the scope and parameters go unused.
 */
package com.caldavan.tango.app

import com.caldavan.tango.ui.team.service.TeamRepository
import com.ralmeria.sdk.network.http.HttpManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import unnamed.TeamApi

internal object TeamRepositoryDefinition : (Scope, DefinitionParameters) -> TeamRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): TeamRepository {
        return TeamRepository(HttpManager.instance.create(TeamApi::class.java))
    }
}
