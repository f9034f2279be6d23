/*
 * Koin factory that builds a MoreSettingViewModel for Koin, wiring in the Application and the
 * repository found under the "user" qualifier.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.user.service.UserRepository
import com.caldavan.tango.viewmodel.user.MoreSettingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object MoreSettingViewModelDefinition : Function2<Scope, DefinitionParameters, MoreSettingViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MoreSettingViewModel {
        val repository: UserRepository by scope.inject(named("user"))
        // Reading repository here triggers the lazy lookup, so any resolution error surfaces
        // during this construction.
        return MoreSettingViewModel(Utils.getApp(), repository)
    }
}
