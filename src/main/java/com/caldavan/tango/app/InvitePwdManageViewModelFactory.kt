/*
 * Builds InvitePwdManageViewModel for Koin, fetching the Application and the "user" UserRepository
 * at call time, so each invocation needs both to be available.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.user.InvitePwdManageViewModel
import com.caldavan.tango.ui.user.service.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object InvitePwdManageViewModelFactory : Function2<Scope, DefinitionParameters, InvitePwdManageViewModel> {
    override fun invoke(
        scope: Scope, params: DefinitionParameters
    ): InvitePwdManageViewModel {
        // Resolved from the scope passed in, not from a global container.
        val userRepository by scope.inject<UserRepository>(named("user"))
        return InvitePwdManageViewModel(Utils.getApp(), userRepository)
    }
}
