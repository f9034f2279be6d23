/*
 * Builds InviteFriendsViewModel for Koin, resolving its repository from the same scope that
 * invoked it before constructing the view model.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.user.InviteFriendsViewModel
import com.caldavan.tango.ui.user.service.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object InviteFriendsViewModelFactory : Function2<Scope, DefinitionParameters, InviteFriendsViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): InviteFriendsViewModel {
        // The qualifier must match the name the repository was registered with, or resolution
        // fails.
        val userRepository by scope.inject<UserRepository>(named("user"))
        return InviteFriendsViewModel(Utils.getApp(), userRepository)
    }
}
