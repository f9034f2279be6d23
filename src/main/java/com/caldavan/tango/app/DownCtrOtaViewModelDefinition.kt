/*
 * Koin definition that creates a DownCtrOtaViewModel from the Application alone, ignoring the
 * scope and parameters, so each invoke constructs a new instance.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.bluetooth.DownCtrOtaViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DownCtrOtaViewModelDefinition : (Scope, DefinitionParameters) -> DownCtrOtaViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): DownCtrOtaViewModel {
        return DownCtrOtaViewModel(Utils.getApp())
    }
}
