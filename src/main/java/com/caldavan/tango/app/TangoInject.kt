/*
 * Registers the app's Koin graph in one module: eight repositories are declared as singletons,
 * each under its own string qualifier, and each view model is declared with the viewModel DSL so
 * Koin builds it for the ViewModel owner that asks for it. View model factories resolve their
 * repository by qualifier, so a view model and its repository are linked only by a matching
 * qualifier string. The inline entries show the usual shape, an application instance from
 * Utils.getApp() plus one repository; the rest are built by definition values. TangoModule must be
 * loaded into Koin before anything here is requested.
 */
package com.caldavan.tango.app

import com.blankj.utilcode.util.Utils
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

import com.ralmeria.sdk.network.http.HttpManager
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.ApiService

/**
 * Declared internal, so only code in the same Kotlin module can pass it to Koin when starting it.
 */
internal val TangoModule = module {

    // The only repository built inline: its ApiService comes from HttpManager.instance.create.
    // Because single is lazy by default, that call runs on the first request for the "comm"
    // qualifier, not when the module loads, and the one instance is then shared by every view
    // model that asks for it.
    single(named("comm")) { CommonRepository(HttpManager.instance.create(ApiService::class.java)) }

    // Repositories declared through definition values are still singletons keyed by qualifier. A
    // get() with no qualifier, or with a misspelled name, finds no definition, and Koin throws
    // when it tries to resolve it.
    single(named("user"), definition = UserRepositoryDefinition)

    single(named("mall"), definition = MallRepositoryFactory)

    single(named("team"), definition = TeamRepositoryDefinition)

    single(named("party"), definition = PartyRepositoryFactory)

    single(named("heartRate"), definition = HeartRateRepositoryFactory)

    single(named("bleFw"), definition = BleFwRepositoryFactory)

    single(named("download"), definition = DownloadRepositoryFactory)

    // CommonViewModel is the only view model bound to the "comm" repository. The inline entries
    // below all receive the single "user" instance, so any state that repository keeps is shared
    // among them.
    viewModel { CommonViewModel(Utils.getApp(), get(qualifier = named("comm"))) }

    viewModel { LoginViewModel(Utils.getApp(), get(qualifier = named("user"))) }

    //Message Center
    viewModel { MessageCenterViewModel(Utils.getApp(), get(qualifier = named("user"))) }

    viewModel { PersonalInfoViewModel(Utils.getApp(), get(qualifier = named("user"))) }

    viewModel { UserLevelViewModel(Utils.getApp(), get(qualifier = named("user"))) }

    viewModel { InputAuthCodeViewModel(Utils.getApp(), get(qualifier = named("user"))) }

    viewModel { InputNameForLoginViewModel(Utils.getApp(), get(qualifier = named("user"))) }

    viewModel { PerfectBaseInfoViewModel(Utils.getApp(), get(qualifier = named("user"))) }

    // From here on each view model comes from a definition value, which decides the constructor
    // arguments. Each viewModel entry still yields a new instance per ViewModelStoreOwner, and
    // that instance survives configuration changes.
    viewModel(definition = PersonalViewModelDefinition)

    viewModel(definition = MoreSettingViewModelDefinition)

    //Fans
    viewModel(definition = FansViewModelDefinition)

    viewModel(definition = TagViewModelDefinition)

    viewModel(definition = OrderListViewModelDefinition)

    viewModel(definition = MineSubscribeViewModelDefinition)

    viewModel(definition = AboutUsViewModelDefinition)

    //Login
    viewModel(definition = LogOffViewModelFactory)

    viewModel(definition = CyclingHistoryViewModelFactory)

    //Feedback
    viewModel(definition = FeedbackViewModelFactory)

    viewModel(definition = MineTangoScoreViewModelFactory)

    viewModel(definition = InviteFriendsViewModelFactory)

    viewModel(definition = MyTagViewModelFactory)

    viewModel(definition = InvitePwdManageViewModelFactory)

    viewModel(definition = MineVisaViewModelDefinition)

    viewModel(definition = PrivacySettingsViewModelDefinition)

    viewModel(definition = MallViewModelDefinition)

    viewModel(definition = PlaceOrderViewModelDefinition)

    viewModel(definition = PayPlatformViewModelDefinition)

    viewModel(definition = OrderDetailViewModelDefinition)

    viewModel(definition = PurchaseInfoViewModelDefinition)

    viewModel(definition = ApplyInvoiceDefinition)

    viewModel(definition = EditAddressDefinition)

    viewModel(definition = InvoiceDetailDefinition)

    viewModel(definition = TeamViewModelDefinition)

    viewModel(definition = EmptyViewModelDefinition)

    viewModel(definition = ScanViewModelDefinition)

    viewModel(definition = HrsScanViewModelDefinition)

    viewModel(definition = DetailViewModelDefinition)

    viewModel(definition = DownCtrOtaViewModelDefinition)

    viewModel(definition = CouponViewModelDefinition)

    viewModel(definition = PartyViewModelFactory)

    viewModel(definition = PartyFilterViewModelFactory)

    viewModel(definition = PartyDetailViewModelFactory)

    viewModel(definition = HeartRateViewModelFactory)

    viewModel(definition = BleFwViewModelFactory)

    viewModel(definition = DownloadViewModelFactory)
}
