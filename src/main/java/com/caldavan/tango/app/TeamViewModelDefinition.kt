/*
 * Koin definition that builds a TeamViewModel from the Application and the TeamRepository bound
 * under the "team" qualifier, fetched through TeamRepositoryLazy.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.team.TeamViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object TeamViewModelDefinition : (Scope, DefinitionParameters) -> TeamViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): TeamViewModel {
        val lazyRepository = lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            TeamRepositoryLazy(scope, named("team"), null)
        )
        // Reading value here resolves the repository during this call, once per invoke.
        return TeamViewModel(Utils.getApp(), lazyRepository.value)
    }
}
