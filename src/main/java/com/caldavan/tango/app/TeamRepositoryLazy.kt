/*
 * Function object that fetches TeamRepository from a Koin scope by its stored qualifier;
 * TeamViewModelDefinition wraps it in a lazy.
 */
package com.caldavan.tango.app

import com.caldavan.tango.ui.team.service.TeamRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class TeamRepositoryLazy(
    val scope: Scope,
    val qualifier: Qualifier,
    val parameters: (() -> DefinitionParameters)?
) : () -> TeamRepository {
    /**
     * A null parameters factory passes no parameters to the definition.
     */
    override fun invoke(): TeamRepository =
        scope.get(TeamRepository::class, qualifier, parameters)
}
