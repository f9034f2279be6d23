/*
 * Koin definition that creates a ScanViewModel from the Application alone; the scope and
 * parameters go unused.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.bluetooth.ScanViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ScanViewModelDefinition : (Scope, DefinitionParameters) -> ScanViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): ScanViewModel {
        return ScanViewModel(Utils.getApp())
    }
}
