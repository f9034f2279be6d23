/*
 * Constructs a PlaceOrderViewModel for Koin by combining the application instance with the
 * MallRepository found under "mall".
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.mall.PlaceOrderViewModel
import com.caldavan.tango.ui.mall.sercive.MallRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PlaceOrderViewModelDefinition : Function2<Scope,DefinitionParameters, PlaceOrderViewModel> {
    override fun invoke(
        `$this$viewModel`: Scope,
        it: DefinitionParameters
    ): PlaceOrderViewModel {
        // The Lazy from inject is read straight away rather than kept, so resolution happens
        // during this call.
        val mallRepository = `$this$viewModel`.inject<MallRepository>(named("mall"))
        // DefinitionParameters are accepted only to fit the function type and are not used.
        return PlaceOrderViewModel(
            Utils.getApp(),
            mallRepository.value
        )    }
}
