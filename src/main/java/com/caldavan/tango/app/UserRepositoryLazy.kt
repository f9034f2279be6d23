/*
 * CouponViewModelDefinition uses this with the "user" qualifier and null parameters, reading its
 * result straight away through a lazy.
 */
package com.caldavan.tango.app

import com.caldavan.tango.ui.user.service.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Initializer that resolves `UserRepository` from the given scope when invoked.
 */
class UserRepositoryLazy(
    val scope: Scope,
    val qualifier: Qualifier,
    val parameters: (() -> DefinitionParameters)?
) : () -> UserRepository {
    /**
     * Each call goes back to the scope, so any caching is left to the lazy that wraps this object.
     */
    override fun invoke(): UserRepository =
        scope.get(UserRepository::class, qualifier, parameters)
}
