/*
 * Supplies Koin with an OrderDetailViewModel built from the current application and the
 * MallRepository named "mall".
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.mall.OrderDetailViewModel
import com.caldavan.tango.ui.mall.sercive.MallRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object OrderDetailViewModelDefinition : Function2<Scope,DefinitionParameters, OrderDetailViewModel> {
    override fun invoke(
        `$this$viewModel`: Scope,
        it: DefinitionParameters
    ): OrderDetailViewModel {
        // This uses the same "mall" qualifier as the other mall view models, so they share
        // whichever MallRepository that definition yields.
        val mallRepository = `$this$viewModel`.inject<MallRepository>(named("mall"))
        // Reading value resolves the repository now; the incoming parameters are ignored.
        return OrderDetailViewModel(
            Utils.getApp(),
            mallRepository.value
        ) }

}
