/*
 * Koin definition that creates a DetailViewModel from the Application alone; it reads neither the
 * scope nor the parameters.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.bluetooth.DetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DetailViewModelDefinition : (Scope, DefinitionParameters) -> DetailViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): DetailViewModel {
        return DetailViewModel(Utils.getApp())
    }
}
