/*
 * Gives Koin a PurchaseInfoViewModel built from the current application and the MallRepository
 * bound to the name "mall".
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.mall.PurchaseInfoViewModel
import com.caldavan.tango.ui.mall.sercive.MallRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PurchaseInfoViewModelDefinition : Function2<Scope,DefinitionParameters, PurchaseInfoViewModel> {
    override fun invoke(
        `$this$viewModel`: Scope,
        it: DefinitionParameters
    ): PurchaseInfoViewModel {
        // If no MallRepository is bound as "mall" in this scope, reading value below throws.
        val mallRepository = `$this$viewModel`.inject<MallRepository>(named("mall"))
        // Only the application and repository are passed; the DefinitionParameters argument is
        // ignored.
        return PurchaseInfoViewModel(
            Utils.getApp(),
            mallRepository.value
        ) }

}
