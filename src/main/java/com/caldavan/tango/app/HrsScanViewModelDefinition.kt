/*
 * Koin definition that creates an HrsScanViewModel from the Application alone; the scope and
 * parameters go unused.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.heartrate.HrsScanViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HrsScanViewModelDefinition : (Scope, DefinitionParameters) -> HrsScanViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): HrsScanViewModel {
        return HrsScanViewModel(Utils.getApp())
    }
}
