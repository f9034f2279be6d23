/*
 * Koin definition that builds a DownloadViewModel from the app's Application and the repository
 * registered as "download".
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.ui.party.DownloadViewModel
import com.caldavan.tango.ui.party.service.DownloadRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object DownloadViewModelFactory :
    Function2<Scope, DefinitionParameters, DownloadViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DownloadViewModel {
        // The constructor call below reads this immediately; the "download" qualifier must match
        // the repository's registration or resolution fails here.
        val respository by lazy { scope.get<DownloadRepository>(qualifier = named("download")) }
        return DownloadViewModel(Utils.getApp(), respository)
    }
}
