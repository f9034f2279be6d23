/*
 * Creates a MineVisaViewModel for Koin from the application instance and the UserRepository bound
 * to the qualifier "user".
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.user.MineVisaViewModel
import com.caldavan.tango.ui.user.service.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object MineVisaViewModelDefinition :
    Function2<Scope, DefinitionParameters, MineVisaViewModel> {
    override operator fun invoke(
        `$this$viewModel`: Scope,
        it: DefinitionParameters
    ): MineVisaViewModel {

        // The qualifier must match the "user" binding, or resolution fails when value is read
        // below.
        val userRepository: Lazy<UserRepository> = `$this$viewModel`.inject(named("user"))
        // The Lazy is forced immediately, so the repository already exists when the view model is
        // built.
        return MineVisaViewModel(Utils.getApp(), userRepository.value)
    }
}
