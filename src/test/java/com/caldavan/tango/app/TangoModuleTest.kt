/*
 * Checks under Robolectric that the manifest's application starts Koin and that Koin can build
 * every listed view model. The names are class paths under com.caldavan.tango. Each one is loaded
 * by reflection and fetched from the global Koin context, and the test fails with that name if the
 * fetch throws or yields something that is not a ViewModel.
 */
package com.caldavan.tango.app

import androidx.lifecycle.ViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's own start (TangoApplication from the manifest) loads the one Koin module, and every view
 * model a screen asks Koin for is built from it with its repository.
 */
@RunWith(RobolectricTestRunner::class)
class TangoModuleTest {
    /**
     * stopKoin clears the global context. Without it, a later test whose application calls
     * startKoin would find Koin already started.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun everyScreensViewModelComesFromTheModuleTheAppStarts() {
        // GlobalContext.get below throws unless something has started Koin, so this first confirms
        // the manifest's application class is in use.
        assertTrue(RuntimeEnvironment.getApplication() is TangoApplication)
        val koin = GlobalContext.get()
        // Splitting on whitespace absorbs the raw string's line breaks and indentation. The string
        // starts and ends with a name, so no empty entry appears.
        val names = """ui.EmptyViewModel ui.bluetooth.BleFwViewModel ui.bluetooth.DetailViewModel ui.bluetooth.DownCtrOtaViewModel
            ui.bluetooth.ScanViewModel ui.health.HeartRateViewModel ui.heartrate.HrsScanViewModel ui.login.InputAuthCodeViewModel
            ui.login.InputNameForLoginViewModel ui.login.LogOffViewModel ui.login.LoginViewModel ui.login.PerfectBaseInfoViewModel
            ui.mall.ApplyInvoiceViewModel ui.mall.EditAddressViewModel ui.mall.InvoiceDetailViewModel ui.mall.MallViewModel
            ui.mall.OrderDetailViewModel ui.mall.PayPlatformViewModel ui.mall.PlaceOrderViewModel ui.mall.PurchaseInfoViewModel
            ui.party.DownloadViewModel ui.party.PartyDetailViewModel ui.party.PartyFilterViewModel ui.party.PartyViewModel
            ui.team.TeamViewModel ui.user.FansViewModel ui.user.FeedbackViewModel ui.user.InviteFriendsViewModel
            ui.user.InvitePwdManageViewModel ui.user.MineSubscribeViewModel ui.user.MineTangoScoreViewModel ui.user.MineVisaViewModel
            ui.user.MyTagViewModel ui.user.PersonalViewModel ui.user.PrivacySettingsViewModel viewmodel.CommonViewModel
            viewmodel.user.AboutUsViewModel viewmodel.user.CouponViewModel viewmodel.user.CyclingHistoryViewModel
            viewmodel.user.MessageCenterViewModel viewmodel.user.MoreSettingViewModel viewmodel.user.OrderListViewModel
            viewmodel.user.PersonalInfoViewModel viewmodel.user.TagViewModel viewmodel.user.UserLevelViewModel""".split(Regex("\\s+"))
        for (name in names) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName("com.caldavan.tango.$name").kotlin as kotlin.reflect.KClass<Any>
            // The qualifier and parameters are null, so Koin uses the default definition for that
            // class.
            assertTrue(name, koin.get<Any>(cls, null, null) is ViewModel)
        }
    }
}
