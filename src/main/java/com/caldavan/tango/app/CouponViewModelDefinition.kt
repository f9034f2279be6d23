/*
 * Koin definition that builds a CouponViewModel from the Application and the UserRepository bound
 * under the "user" qualifier, fetched through UserRepositoryLazy.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.viewmodel.user.CouponViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CouponViewModelDefinition : (Scope, DefinitionParameters) -> CouponViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): CouponViewModel {
        val lazyRepository = lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            UserRepositoryLazy(scope, named("user"), null)
        )
        // Reading value here resolves the repository during this call, once per invoke.
        return CouponViewModel(Utils.getApp(), lazyRepository.value)
    }
}
