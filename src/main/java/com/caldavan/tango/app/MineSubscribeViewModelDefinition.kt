/*
 * Koin factory that builds a MineSubscribeViewModel from the application context and the
 * UserRepository that Koin resolves under the "user" qualifier.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.user.MineSubscribeViewModel
import com.caldavan.tango.ui.user.service.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object MineSubscribeViewModelDefinition : Function2<Scope, DefinitionParameters, MineSubscribeViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MineSubscribeViewModel {
        // Passing the qualifier picks the named UserRepository binding rather than an unqualified
        // one.
        val repository: UserRepository by scope.inject(named("user"))
        return MineSubscribeViewModel(Utils.getApp(), repository)
    }
}
