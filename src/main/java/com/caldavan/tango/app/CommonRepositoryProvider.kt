/*
 * Resolves CommonRepository from a Koin scope, using the qualifier and parameters stored when the
 * provider was built.
 */
package com.caldavan.tango.app

import com.caldavan.tango.data.CommonRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CommonRepositoryProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    /**
     * Narrows the declared Any return to CommonRepository; each call does a fresh lookup, and
     * whether calls share one instance depends on the registration.
     */
    override fun invoke(): CommonRepository {
        return scope.get(
            clazz = CommonRepository::class,
            qualifier = this.qualifier,
            parameters = this.parameters
        )
    }
}
