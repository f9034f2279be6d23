/*
 * Koin definition that builds an EditAddressViewModel from the Application and the MallRepository
 * bound under the "mall" qualifier.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.mall.EditAddressViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object EditAddressDefinition : (Scope, DefinitionParameters) -> EditAddressViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): EditAddressViewModel {
        val lazyRepository = lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            EditAddressMallRepositoryLazy(scope, named("mall"), null)
        )
        // Reading value at once runs the resolver here, so the repository is resolved again on
        // every invoke.
        return EditAddressViewModel(Utils.getApp(), lazyRepository.value)
    }
}
