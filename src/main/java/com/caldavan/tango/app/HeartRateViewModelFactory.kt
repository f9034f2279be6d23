/*
 * Koin definition that builds a HeartRateViewModel from the Application and the repository
 * registered under "heartRate".
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.health.HeartRateViewModel
import com.caldavan.tango.ui.health.service.HeartRateRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object HeartRateViewModelFactory :
    Function2<Scope, DefinitionParameters, HeartRateViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HeartRateViewModel {
        // The constructor reads this straight away, so the lazy delegate defers nothing; a
        // mismatched qualifier fails at this point.
        val respository by lazy { scope.get<HeartRateRepository>(qualifier = named("heartRate")) }
        return HeartRateViewModel(Utils.getApp(), respository)
    }
}
