package com.caldavan.tango.app

import com.caldavan.tango.data.CommonRepository
import com.caldavan.tango.ui.EmptyViewModel
import com.caldavan.tango.ui.bluetooth.BleFwViewModel
import com.caldavan.tango.ui.bluetooth.DetailViewModel
import com.caldavan.tango.ui.bluetooth.DownCtrOtaViewModel
import com.caldavan.tango.ui.bluetooth.ScanViewModel
import com.caldavan.tango.ui.bluetooth.sercive.BleFwRepository
import com.caldavan.tango.ui.health.HeartRateViewModel
import com.caldavan.tango.ui.health.service.HeartRateRepository
import com.caldavan.tango.ui.heartrate.HrsScanViewModel
import com.caldavan.tango.ui.login.InputAuthCodeViewModel
import com.caldavan.tango.ui.login.InputNameForLoginViewModel
import com.caldavan.tango.ui.login.LogOffViewModel
import com.caldavan.tango.ui.login.LoginViewModel
import com.caldavan.tango.ui.login.PerfectBaseInfoViewModel
import com.caldavan.tango.ui.mall.ApplyInvoiceViewModel
import com.caldavan.tango.ui.mall.EditAddressViewModel
import com.caldavan.tango.ui.mall.InvoiceDetailViewModel
import com.caldavan.tango.ui.mall.MallViewModel
import com.caldavan.tango.ui.mall.OrderDetailViewModel
import com.caldavan.tango.ui.mall.PayPlatformViewModel
import com.caldavan.tango.ui.mall.PlaceOrderViewModel
import com.caldavan.tango.ui.mall.PurchaseInfoViewModel
import com.caldavan.tango.ui.mall.sercive.MallRepository
import com.caldavan.tango.ui.party.DownloadViewModel
import com.caldavan.tango.ui.party.PartyDetailViewModel
import com.caldavan.tango.ui.party.PartyFilterViewModel
import com.caldavan.tango.ui.party.PartyViewModel
import com.caldavan.tango.ui.party.service.DownloadRepository
import com.caldavan.tango.ui.party.service.PartyRepository
import com.caldavan.tango.ui.team.TeamViewModel
import com.caldavan.tango.ui.team.service.TeamRepository
import com.caldavan.tango.ui.user.FansViewModel
import com.caldavan.tango.ui.user.FeedbackViewModel
import com.caldavan.tango.ui.user.InviteFriendsViewModel
import com.caldavan.tango.ui.user.InvitePwdManageViewModel
import com.caldavan.tango.ui.user.MineSubscribeViewModel
import com.caldavan.tango.ui.user.MineTangoScoreViewModel
import com.caldavan.tango.ui.user.MineVisaViewModel
import com.caldavan.tango.ui.user.MyTagViewModel
import com.caldavan.tango.ui.user.PersonalViewModel
import com.caldavan.tango.ui.user.PrivacySettingsViewModel
import com.caldavan.tango.ui.user.service.UserRepository
import com.caldavan.tango.viewmodel.CommonViewModel
import com.caldavan.tango.viewmodel.user.AboutUsViewModel
import com.caldavan.tango.viewmodel.user.CouponViewModel
import com.caldavan.tango.viewmodel.user.CyclingHistoryViewModel
import com.caldavan.tango.viewmodel.user.MessageCenterViewModel
import com.caldavan.tango.viewmodel.user.MoreSettingViewModel
import com.caldavan.tango.viewmodel.user.OrderListViewModel
import com.caldavan.tango.viewmodel.user.PersonalInfoViewModel
import com.caldavan.tango.viewmodel.user.TagViewModel
import com.caldavan.tango.viewmodel.user.UserLevelViewModel

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Repositories are singles created lazily and shared by every view model for the module's
 * lifetime. View models are built per ViewModelStoreOwner and kept across configuration changes.
 */
internal val TangoModule = module {

    // Each repository is registered only under its named qualifier. A lookup must pass the same
    // string, and renaming one here means renaming every matching named(...) below.
    single(named("comm")) { CommonRepository() }

    single(named("user")) { UserRepository() }

    single(named("mall")) { MallRepository() }

    single(named("team")) { TeamRepository() }

    single(named("party")) { PartyRepository() }

    single(named("heartRate")) { HeartRateRepository() }

    single(named("bleFw")) { BleFwRepository() }

    single(named("download")) { DownloadRepository() }

    // The qualifier string must match the one on the single above. A misspelt name has no
    // definition to resolve and fails when the view model is created.
    viewModel { CommonViewModel(get(qualifier = named("comm"))) }

    // A bare get() resolves by the constructor's parameter type, not by a name. It depends on a
    // definition for that type being reachable without a qualifier.
    viewModel { LoginViewModel(get()) }

    //Message Center
    viewModel { MessageCenterViewModel(get()) }

    viewModel { PersonalInfoViewModel(get(qualifier = named("user"))) }

    viewModel { UserLevelViewModel(get(qualifier = named("user"))) }

    viewModel { InputAuthCodeViewModel(get(qualifier = named("user"))) }

    viewModel { InputNameForLoginViewModel(get(qualifier = named("user"))) }

    viewModel { PerfectBaseInfoViewModel(get(qualifier = named("user"))) }

    viewModel { PersonalViewModel(get(qualifier = named("user"))) }

    viewModel { MoreSettingViewModel(get()) }

    //Fans
    viewModel { FansViewModel(get()) }

    viewModel { TagViewModel(get()) }

    viewModel { OrderListViewModel(get(qualifier = named("user"))) }

    viewModel { MineSubscribeViewModel(get()) }

    // No dependencies are injected here, so these view models build whatever they need themselves.
    viewModel { AboutUsViewModel() }

    //Login
    viewModel { LogOffViewModel(get()) }

    viewModel {
        CyclingHistoryViewModel(get())
    }

    //Feedback
    viewModel { FeedbackViewModel(get()) }

    viewModel { MineTangoScoreViewModel(get(qualifier = named("user"))) }

    viewModel { InviteFriendsViewModel(get(qualifier = named("user"))) }

    viewModel { MyTagViewModel(get()) }

    viewModel {
        InvitePwdManageViewModel(get(qualifier = named("user")))
    }

    viewModel { MineVisaViewModel(get()) }

    viewModel { PrivacySettingsViewModel(get(qualifier = named("user"))) }

    // Every mall screen gets the same MallRepository instance, so state held in it is shared
    // across these view models.
    viewModel { MallViewModel(get(qualifier = named("mall"))) }

    viewModel { PlaceOrderViewModel(get(qualifier = named("mall"))) }

    viewModel { PayPlatformViewModel(get(qualifier = named("mall"))) }

    viewModel { OrderDetailViewModel(get(qualifier = named("mall"))) }

    viewModel { PurchaseInfoViewModel(get(qualifier = named("mall"))) }

    viewModel { ApplyInvoiceViewModel(get(qualifier = named("mall"))) }

    viewModel { EditAddressViewModel(get(qualifier = named("mall"))) }

    viewModel { InvoiceDetailViewModel(get(qualifier = named("mall"))) }

    viewModel { TeamViewModel(get(qualifier = named("team"))) }

    viewModel {
        EmptyViewModel()
    }

    viewModel { ScanViewModel(get()) }

    viewModel { HrsScanViewModel() }

    viewModel { DetailViewModel(get()) }

    // The address is supplied by the caller as a definition parameter, for example with
    // parametersOf. Requesting this view model without exactly one String parameter fails at
    // creation.
    viewModel { (address: String) ->
        DownCtrOtaViewModel(address)
    }

    viewModel { CouponViewModel(get(qualifier = named("user"))) }

    viewModel { PartyViewModel(get(qualifier = named("party"))) }

    viewModel { PartyFilterViewModel(get()) }

    viewModel { PartyDetailViewModel(get()) }

    viewModel { HeartRateViewModel() }

    viewModel { BleFwViewModel(get()) }

    viewModel { DownloadViewModel(get()) }
}
