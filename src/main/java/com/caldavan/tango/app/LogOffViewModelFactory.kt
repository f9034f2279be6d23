/*
 * Koin definition producing LogOffViewModel from the Application and the UserRepository registered
 * as "user".
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.login.LogOffViewModel
import com.caldavan.tango.ui.user.service.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object LogOffViewModelFactory : Function2<Scope, DefinitionParameters, LogOffViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): LogOffViewModel {
        // The lookup is lazy, but the constructor call on the next line reads it at once.
        val userRepository by scope.inject<UserRepository>(named("user"))
        return LogOffViewModel(Utils.getApp(), userRepository)
    }
}
