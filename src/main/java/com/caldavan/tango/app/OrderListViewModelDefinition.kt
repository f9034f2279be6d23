/*
 * Koin factory that builds an OrderListViewModel from the Application and the UserRepository that
 * Koin holds under the "user" qualifier.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.user.service.UserRepository
import com.caldavan.tango.viewmodel.user.OrderListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object OrderListViewModelDefinition : Function2<Scope, DefinitionParameters, OrderListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OrderListViewModel {
        // The qualifier string must match the one used where the repository is registered, or the
        // lookup fails.
        val repository: UserRepository by scope.inject(named("user"))
        return OrderListViewModel(Utils.getApp(), repository)
    }
}
