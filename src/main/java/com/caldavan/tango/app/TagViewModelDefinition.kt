/*
 * Koin factory that builds a TagViewModel by injecting the "user" UserRepository and handing it to
 * the view model with the Application.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.user.service.UserRepository
import com.caldavan.tango.viewmodel.user.TagViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object TagViewModelDefinition : Function2<Scope, DefinitionParameters, TagViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): TagViewModel {
        val repository: UserRepository by scope.inject(named("user"))
        // The view model receives the Application from Utils.getApp() rather than an Activity
        // context.
        return TagViewModel(Utils.getApp(), repository)
    }
}
