/*
 * Builds a settings screen in a Fragment using Compose, with one lazy item holding sections of
 * rows. Each row either opens another screen or shows a dialog. Most screens open through
 * ContainerActivity, which receives the target fragment's class name. The screen reads shared
 * state: customerInfo plus three Compose state strings. That state is empty until onViewCreated
 * gets the customer info from the API, and writing the strings redraws the butler row. Until then,
 * handlers that need customerInfo do nothing or pass null.
 */
package com.caldavan.tango.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.caldavan.tango.R
import com.caldavan.tango.dialog.CommonTipsDialog
import com.caldavan.tango.dialog.CustomerCallDialog
import com.caldavan.tango.entity.user.CustomerInfoBean
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.ui.function.PhoneMirrorFragment
import com.caldavan.tango.utils.BuryingUtil
import com.cydefen.lib_mvvm.base.ContainerActivity
import com.ralmeria.sdk.network.http.HttpManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import unnamed.ApiService
import unnamed.NotificationUtils
import unnamed.ShareHelper

class MoreSettingFragment : Fragment() {
    /**
     * Puts the fragment's class name in the "fragment" extra. Adds the "bundle" extra only when a
     * bundle is given, so a null bundle leaves that extra out entirely.
     */
    private fun startContainerActivity(fragmentName: String, bundle: Bundle? = null) {
        startActivity(Intent(context, ContainerActivity::class.java).apply {
            putExtra("fragment", fragmentName)
            bundle?.let {
                putExtra("bundle", it)
            }
        })
    }

    /**
     * Stays null until getCustomerInfo returns non-null data. Every reader here uses a safe call,
     * so taps made before the fetch finishes are silently skipped.
     */
    private var customerInfo: CustomerInfoBean? = null

    /**
     * Created once per fragment instance and used by both the customer-info fetch and the logout
     * call.
     */
    val api = HttpManager.instance.create(ApiService::class.java)

    /**
     * Backed by Compose state, so the assignments in onViewCreated cause a recomposition of the
     * Butler row that reads it. It starts as an empty string.
     */
    private var name by mutableStateOf("")

    private var desc by mutableStateOf("")

    private var url by mutableStateOf("")

    /**
     * Returns a ComposeView instead of inflating a layout, so the whole screen is drawn by
     * setContent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            Column {
                // Back finishes the whole host activity rather than popping a fragment back stack.
                AppBar(id = R.string.more_text, back = {
                    requireActivity().finish()
                })
                LazyColumn(modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()) {
                    // The entire page is one lazy item, so all sections compose together rather
                    // than lazily row by row.
                    items(1) {
                        Butler(url, name, desc) {
                            // The dialog only opens once customerInfo has loaded. It receives the
                            // whole bean and is shown with a fixed tag on the child fragment
                            // manager.
                            customerInfo?.run {
                                CustomerCallDialog.newInstance(this).show(
                                    childFragmentManager,
                                    "CustomerCallDialog"
                                )
                            }
                        }
                        Title(id = R.string.my_account_text)
                        SettingItem(id = R.string.my_subscribe_text, isMonserrat = true) {
                            BuryingUtil.instance.onActionEvent("Memore_associated-account")
                            val bundle = Bundle().apply {
                                // Before the customer info loads, CUSTOMER_TEL is put as null
                                // rather than left out.
                                putString("CUSTOMER_TEL", customerInfo?.exclusive)
                            }
                            // The canonical class name is the value read from the "fragment"
                            // extra. The !! relies on MineSubscribeFragment being a named class,
                            // whose canonical name is non-null.
                            startContainerActivity(
                                MineSubscribeFragment::class.java.canonicalName!!,
                                bundle
                            )
                        }
                        SettingItem(id = R.string.my_order_text, isMonserrat = false) {
                            BuryingUtil.instance.onActionEvent("Memore_orders")
                            startContainerActivity(OrderListFragment::class.java.canonicalName!!)
                        }
                        SettingItem(id = R.string.my_coupon, isMonserrat = false) {
                            startContainerActivity(MyCouponFragment::class.java.canonicalName!!)
                        }
                        SettingItem(id = R.string.phone_mirror, isMonserrat = false) {
                            startContainerActivity(PhoneMirrorFragment::class.java.canonicalName!!)
                        }
                        SettingItem(id = R.string.device_service, isMonserrat = false) {
                            startContainerActivity(ThirdDeviceAndServiceFragment::class.java.canonicalName!!)
                        }
                        SettingItem(id = R.string.about_my_tai, isMonserrat = false) {
                            // This overload takes a title, a message, two button labels and a
                            // callback that receives an int.
                            CommonTipsDialog.newInstance(
                                getString(R.string.if_jump_tai_center),
                                getString(R.string.need_access_to_tango_wechat_app),
                                getString(R.string.cancel),
                                getString(R.string.confirm),
                                {
                                // Only the value 1 leads to an action; any other value closes with
                                // nothing done.
                                if (it == 1) {
                                    // The applet opens only when both customerInfo and its
                                    // yzLightAppInfo are non-null. It uses that object's
                                    // yzLightAppId and yzPointsPath.
                                    customerInfo?.yzLightAppInfo?.run {
                                        ShareHelper.goApplet(yzLightAppId, yzPointsPath)
                                    }
                                }
                            }).show(childFragmentManager, "CommonTipsDialog")
                        }
                        SettingItem(id = R.string.invite_friend, isMonserrat = false) {
                            UIManager.startInviteActivity()
                        }
                        SettingItem(id = R.string.privacy_settings, isMonserrat = false) {
                            startContainerActivity(PrivacySettingsFragment::class.java.canonicalName!!)
                        }
                        SettingItem(id = R.string.switch_push_notification, isMonserrat = false) {
                            NotificationUtils.openPush(requireActivity())
                        }
                        SettingItem(id = R.string.my_video_download, isMonserrat = false) {
                            UIManager.startDownloadActivity(requireContext())
                        }
                        // A 25 dp spacer separates the account section from the help section.
                        Box(modifier = Modifier
                            .fillMaxWidth()
                            .height(25.dp))
                        Title(id = R.string.ask_for_help_text)
                        SettingItem(id = R.string.about_tango_text, isMonserrat = true) {
                            BuryingUtil.instance.onActionEvent("Memore_aboutTango")
                            startContainerActivity(AboutUsFragment::class.java.canonicalName!!)
                        }
                        SettingItem(id = R.string.about_feedback_text, isMonserrat = false) {
                            startActivity(Intent(context, FeedbackActivity::class.java))
                        }
                        SettingItem(id = R.string.new_user_guide, isMonserrat = false) {
                            startActivity(Intent(context, NewUserGuideActivity::class.java))
                        }
                        SettingItem(id = R.string.login_out_text, isMonserrat = false) {
                            BuryingUtil.instance.onActionEvent("Memore_logout")
                            // This overload is called without button labels, only a title, a
                            // message and the callback.
                            CommonTipsDialog.newInstance(
                                getString(R.string.login_out_text),
                                resources.getString(R.string.are_you_sure_to_log_out),
                                {
                                if (it == 1) {
                                    // The confirm event is logged before the network call starts,
                                    // so it is recorded even if logout later fails.
                                    BuryingUtil.instance.onActionEvent("Memore_makesure-logout")
                                    // This coroutine belongs to the fragment's lifecycleScope, so
                                    // leaving the screen cancels it. UIManager.logout runs
                                    // after api.logout returns or fails.
                                    lifecycleScope.launch {
                                        // Rethrowing CancellationException stops the coroutine
                                        // when the scope is cancelled, so UIManager.logout is
                                        // skipped in that case. Any other exception from
                                        // api.logout is swallowed, so a network failure still logs
                                        // the user out locally.
                                        try {
                                            api.logout()
                                        } catch (e: CancellationException) {
                                            throw e
                                        } catch (e: Exception) {
                                        }
                                        UIManager.logout(requireContext())
                                    }
                                }
                            }).show(childFragmentManager, "CommonTipsDialog")
                        }
                        // A trailing 25 dp spacer leaves space below the last row.
                        Box(modifier = Modifier
                            .fillMaxWidth()
                            .height(25.dp))
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view already exists when this runs, so the state writes below update a composition
        // that is already set up.
        super.onViewCreated(view, savedInstanceState)
        // Loads the customer info shown in the butler card; failures are ignored
        lifecycleScope.launch {
            // The runCatching result is discarded. If data is null, nothing is assigned, and the
            // fields keep their previous values, which are empty strings and a null customerInfo.
            runCatching {
                api.getCustomerInfo().data?.also {
                    customerInfo = it
                    // A null field in the bean becomes an empty string; for example, a bean with
                    // avatar null gives url "" while name and desc still get their values.
                    name = it.name ?: ""
                    desc = it.desc ?: ""
                    url = it.avatar ?: ""
                }
            }
        }
    }
}
