/*
 * Creates a CyclingHistoryViewModel for Koin, shaped as a definition that receives the resolving
 * Scope and its parameters.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.user.service.UserRepository
import com.caldavan.tango.viewmodel.user.CyclingHistoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CyclingHistoryViewModelFactory : Function2<Scope, DefinitionParameters, CyclingHistoryViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CyclingHistoryViewModel {
        // The lazy delegate is read on the next line, so a missing "user" binding fails inside
        // invoke.
        val userRepository by scope.inject<UserRepository>(named("user"))
        return CyclingHistoryViewModel(Utils.getApp(), userRepository)
    }
}
