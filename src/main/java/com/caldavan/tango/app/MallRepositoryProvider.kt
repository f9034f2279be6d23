/*
 * Wraps a Koin lookup of MallRepository as a no-argument function, so resolution waits until it is
 * invoked.
 */
package com.caldavan.tango.app

import com.caldavan.tango.ui.mall.sercive.MallRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class MallRepositoryProvider(
   private val  scope: Scope,
   private val   qualifier: Qualifier?,
  private val   parameters: (() -> DefinitionParameters)?
): Function0<MallRepository> {
    override fun invoke(): MallRepository {
        // Each call queries the scope again with the stored qualifier and parameters.
        return scope.get(MallRepository::class, qualifier, parameters)
    }

}
