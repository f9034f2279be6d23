/*
 * Koin factory that builds a PersonalViewModel from the Application and the UserRepository
 * resolved from the given Koin scope by the "user" qualifier.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.user.PersonalViewModel
import com.caldavan.tango.ui.user.service.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PersonalViewModelDefinition : Function2<Scope, DefinitionParameters, PersonalViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PersonalViewModel {
        val repository: UserRepository by scope.inject(named("user"))
        // The repository is first accessed here, so the injected delegate resolves during this
        // call.
        return PersonalViewModel(Utils.getApp(), repository)
    }
}
