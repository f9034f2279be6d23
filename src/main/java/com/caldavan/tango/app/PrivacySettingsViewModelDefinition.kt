/*
 * Builds a PrivacySettingsViewModel for a Koin definition from the application and the
 * UserRepository registered as "user".
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.user.PrivacySettingsViewModel
import com.caldavan.tango.ui.user.service.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PrivacySettingsViewModelDefinition :
    Function2<Scope, DefinitionParameters, PrivacySettingsViewModel> {
    override fun invoke(
        `$this$viewModel`: Scope,
        it: DefinitionParameters
    ): PrivacySettingsViewModel {

        // This shares the "user" qualifier with MineVisaViewModelDefinition, so both get the same
        // UserRepository definition.
        val userRepository = `$this$viewModel`.inject<UserRepository>(named("user"))
        // Accessing value resolves the repository before the view model exists; the parameters in
        // it are left unused.
        return PrivacySettingsViewModel(
            Utils.getApp(),
            userRepository.value
        )
    }
}
