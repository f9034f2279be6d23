/*
 * The scope, qualifier and optional parameters factory are fixed at construction and read again on
 * every invoke.
 */
package com.caldavan.tango.app

import com.caldavan.tango.ui.party.service.PartyRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Initializer that resolves `PartyRepository` from the given scope when invoked.
 */
class PartyRepositoryLazy(
    val scope: Scope,
    val qualifier: Qualifier,
    val parameters: (() -> DefinitionParameters)?
) : () -> PartyRepository {
    /**
     * Each call goes back to the scope, so any caching is left to the lazy that wraps this object.
     */
    override fun invoke(): PartyRepository =
        scope.get(PartyRepository::class, qualifier, parameters)
}
