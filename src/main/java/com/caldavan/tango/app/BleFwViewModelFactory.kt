/*
 * Koin definition that builds a BleFwViewModel from the app's Application and the repository
 * registered under the "bleFw" qualifier.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.bluetooth.BleFwViewModel
import com.caldavan.tango.ui.bluetooth.sercive.BleFwRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object BleFwViewModelFactory : Function2<Scope, DefinitionParameters, BleFwViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BleFwViewModel {
        // The next line reads this at once, so lazy defers nothing; a qualifier that differs from
        // the repository's registration makes the lookup fail.
        val respository by lazy { scope.get<BleFwRepository>(qualifier = named("bleFw")) }
        return BleFwViewModel(Utils.getApp(), respository)
    }
}
