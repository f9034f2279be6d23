/*
 * Creates MineTangoScoreViewModel for Koin with the same dependency pair as the other user
 * screens: the Application and the "user" repository.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.user.MineTangoScoreViewModel
import com.caldavan.tango.ui.user.service.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object MineTangoScoreViewModelFactory : Function2<Scope, DefinitionParameters, MineTangoScoreViewModel> {
    override fun invoke(
        scope: Scope, params: DefinitionParameters
    ): MineTangoScoreViewModel {
        // Delegated with by, so resolution happens on first read, inside the constructor argument.
        val userRepository by scope.inject<UserRepository>(named("user"))
        return MineTangoScoreViewModel(Utils.getApp(), userRepository)
    }
}
