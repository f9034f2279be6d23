/*
 * Koin module wiring the login and user-info screens: one shared CommonRepository wraps the
 * ApiService proxy from HttpManager, and each view model gets the application context plus a
 * dependency looked up under the "user" qualifier.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.data.CommonRepository
import com.caldavan.tango.ui.login.InputAuthCodeViewModel
import com.caldavan.tango.ui.login.InputNameForLoginViewModel
import com.caldavan.tango.ui.login.LoginViewModel
import com.caldavan.tango.ui.login.PerfectBaseInfoViewModel
import com.caldavan.tango.viewmodel.user.MessageCenterViewModel
import com.caldavan.tango.viewmodel.user.PersonalInfoViewModel
import com.caldavan.tango.viewmodel.user.UserLevelViewModel
import com.ralmeria.sdk.network.http.HttpManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.ApiService

val TangoLoginModule = module {

    // single keeps one instance per Koin application, created on first request and then shared.
    single { CommonRepository(HttpManager.instance.create(ApiService::class.java)) }

    //userinfo
    viewModel(definition = { PersonalInfoViewModel(Utils.getApp(), get(named("user"))) })
    // get(named("user")) resolves when the view model is created, so a definition with that
    // qualifier must be loaded in the same Koin application or creation fails.
    viewModel(definition = { MessageCenterViewModel(Utils.getApp(), get(named("user"))) })
    viewModel(definition = { UserLevelViewModel(Utils.getApp(), get(named("user"))) })

    //login
    viewModel(definition = { LoginViewModel(Utils.getApp(), get(named("user"))) })
    // Each viewModel definition yields an instance scoped to its ViewModelStoreOwner, surviving
    // that owner's configuration changes.
    viewModel(definition = { InputAuthCodeViewModel(Utils.getApp(), get(named("user"))) })
    viewModel(definition = { InputNameForLoginViewModel(Utils.getApp(), get(named("user"))) })
    viewModel(definition = { PerfectBaseInfoViewModel(Utils.getApp(), get(named("user"))) })

}
