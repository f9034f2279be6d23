/*
 * Koin factory that builds a FansViewModel by pairing the app-wide Application with the
 * UserRepository bound to the "user" qualifier.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.user.FansViewModel
import com.caldavan.tango.ui.user.service.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object FansViewModelDefinition : Function2<Scope, DefinitionParameters, FansViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FansViewModel {
        val repository: UserRepository by scope.inject(named("user"))
        // Utils.getApp() supplies the Application object that the view model receives as its
        // context.
        return FansViewModel(Utils.getApp(), repository)
    }
}
