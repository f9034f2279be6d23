/*
 * Function object that fetches MallRepository from a Koin scope by its stored qualifier;
 * ApplyInvoiceDefinition wraps it in a lazy.
 */
package com.caldavan.tango.app

import com.caldavan.tango.ui.mall.sercive.MallRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ApplyInvoiceMallRepositoryLazy(
    val scope: Scope,
    val qualifier: Qualifier,
    val parameters: (() -> DefinitionParameters)?
) : () -> MallRepository {
    /**
     * A null parameters factory passes no parameters to the definition.
     */
    override fun invoke(): MallRepository =
        scope.get(MallRepository::class, qualifier, parameters)
}
