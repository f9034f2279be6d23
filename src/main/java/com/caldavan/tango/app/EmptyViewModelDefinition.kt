/*
 * Koin definition that creates an EmptyViewModel from the Application alone; the scope and
 * parameters go unused.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.EmptyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EmptyViewModelDefinition : (Scope, DefinitionParameters) -> EmptyViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): EmptyViewModel {
        return EmptyViewModel(Utils.getApp())
    }
}
