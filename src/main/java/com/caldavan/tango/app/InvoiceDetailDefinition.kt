/*
 * Koin definition that builds an InvoiceDetailViewModel from the Application and the
 * MallRepository bound under the "mall" qualifier.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.mall.InvoiceDetailViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object InvoiceDetailDefinition : (Scope, DefinitionParameters) -> InvoiceDetailViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): InvoiceDetailViewModel {
        val lazyRepository = lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            InvoiceDetailMallRepositoryLazy(scope, named("mall"), null)
        )
        // Reading value at once runs the resolver here, so the repository is resolved again on
        // every invoke.
        return InvoiceDetailViewModel(Utils.getApp(), lazyRepository.value)
    }
}
