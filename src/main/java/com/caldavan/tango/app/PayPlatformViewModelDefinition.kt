/*
 * Produces a PayPlatformViewModel when Koin calls this definition with a scope, passing the
 * application and the "mall" MallRepository.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.mall.PayPlatformViewModel
import com.caldavan.tango.ui.mall.sercive.MallRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PayPlatformViewModelDefinition: Function2<Scope,
        DefinitionParameters, PayPlatformViewModel> {
    override fun invoke(
        `$this$viewModel`: Scope,
        it: DefinitionParameters
    ): PayPlatformViewModel {
        // The lookup is keyed by both type and the name "mall"; an unqualified MallRepository
        // would not match.
        val mallRepository = `$this$viewModel`.inject<MallRepository>(named("mall"))
        // Utils.getApp() provides the Application, and value forces the lazy repository before
        // construction.
        return PayPlatformViewModel(
            Utils.getApp(),
            mallRepository.value
        )
    }
}
