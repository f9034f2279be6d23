/*
 * Koin definition for MyTagViewModel, wired to the Application and the UserRepository bound under
 * "user".
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.user.MyTagViewModel
import com.caldavan.tango.ui.user.service.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object MyTagViewModelFactory : Function2<Scope, DefinitionParameters, MyTagViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): MyTagViewModel {
        val userRepository by scope.inject<UserRepository>(named("user"))
        // Every call builds a new view model, so any reuse depends on how Koin registers this
        // definition.
        return MyTagViewModel(Utils.getApp(), userRepository)
    }
}
