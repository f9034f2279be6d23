/*
 * Builds a MallViewModel for a Koin definition from the running application and the MallRepository
 * registered under the name "mall".
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.mall.MallViewModel
import com.caldavan.tango.ui.mall.sercive.MallRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object MallViewModelDefinition : Function2<Scope, DefinitionParameters, MallViewModel> {
    override fun invoke(
        `$this$viewModel`: Scope, it: DefinitionParameters
    ): MallViewModel {
        // inject only yields a Lazy; reading value below resolves it at once.
        val mallRepository = `$this$viewModel`.inject<MallRepository>(named("mall"))
        // The definition parameters in it are never read, so arguments passed at the call site do
        // not reach this view model.
        return MallViewModel(
            Utils.getApp(),
            mallRepository.value
        )
    }

}
