/*
 * Supplies FeedbackViewModel instances to Koin, pairing the global Application with the
 * UserRepository registered under the "user" qualifier.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.user.FeedbackViewModel
import com.caldavan.tango.ui.user.service.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object FeedbackViewModelFactory : Function2<Scope, DefinitionParameters, FeedbackViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): FeedbackViewModel {
        val userRepository by scope.inject<UserRepository>(named("user"))
        // Utils.getApp() supplies the process-wide Application, not an Activity context.
        return FeedbackViewModel(Utils.getApp(), userRepository)
    }
}
