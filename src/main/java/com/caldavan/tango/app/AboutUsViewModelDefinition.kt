/*
 * Koin factory that builds an AboutUsViewModel from the application context and the UserRepository
 * registered under the "user" qualifier.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.user.service.UserRepository
import com.caldavan.tango.viewmodel.user.AboutUsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AboutUsViewModelDefinition : Function2<Scope, DefinitionParameters, AboutUsViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AboutUsViewModel {
        // The lazy delegate is read at once by the constructor below, so resolution happens inside
        // invoke and fails if no "user" repository is registered.
        val repository: UserRepository by scope.inject(named("user"))
        return AboutUsViewModel(Utils.getApp(), repository)
    }
}
