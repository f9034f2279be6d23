/*
 * Koin definition that builds an ApplyInvoiceViewModel from the Application and the MallRepository
 * bound under the "mall" qualifier.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.mall.ApplyInvoiceViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ApplyInvoiceDefinition : (Scope, DefinitionParameters) -> ApplyInvoiceViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): ApplyInvoiceViewModel {
        val lazyRepository = lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            ApplyInvoiceMallRepositoryLazy(scope, named("mall"), null)
        )
        // Reading value at once runs the resolver here, so the repository is resolved again on
        // every invoke.
        return ApplyInvoiceViewModel(Utils.getApp(), lazyRepository.value)
    }
}
