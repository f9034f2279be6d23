/*
 * Runs the launch flow: onResume checks the network, then fetches the agreement and asks for
 * privacy consent once, remembering acceptance under PRIVACY_GUIDE_STATE. After consent, start()
 * initialises the SDKs and picks the next screen, either after a two-second timer (main screen or
 * login) or at once from a deeplink's params query. It writes NFC_ACTIVITY_TYPE along the way,
 * which NfcActivity reads to route a tag. The isStarting flag and the timer disposable tie start()
 * to onResume and onDestroy, so the flow runs once and no jump fires after destruction.
 */
package com.caldavan.tango.ui

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.app.InitUtil
import com.caldavan.tango.databinding.ActivitySplashBinding
import com.caldavan.tango.dialog.CommonTipsDialog
import com.caldavan.tango.dialog.PrivacyGuideDialog
import com.caldavan.tango.entity.base.DeeplinkBean
import com.caldavan.tango.entity.user.AgreementBean
import com.caldavan.tango.entity.user.DayBean
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.manager.VideoDownloadManager
import com.caldavan.tango.ui.login.LoginViewModel
import com.caldavan.tango.ui.login.onkey.OneKeyLoginActivity
import com.caldavan.tango.ui.main.MainActivity
import com.caldavan.tango.utils.AppConstants
import com.cydefen.lib_mvvm.base.BaseActivity
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.koin.android.viewmodel.ext.android.viewModel

import unnamed.AppKeys
import unnamed.AppMonitor

/**
 * 启动页，处理隐私协议确认、初始化及跳转
 *
 */

@StabilityInferred(parameters = 0)
class SplashActivity : BaseActivity<ActivitySplashBinding, LoginViewModel>() {

    /**
     * Set by start(); once true, onResume skips the network check and consent prompt so coming
     * back to this screen does not restart the flow.
     */
    private var isStarting = false
    private var mTimerDisposable: Disposable? = null
    /**
     * Created on first use; a result of 1 opens wireless settings and any other result finishes
     * the splash. Returning from settings triggers onResume again, which rechecks the network.
     */
    private val mNetworkErrorDialog by lazy {
        CommonTipsDialog.newInstance(
            "当前网络不可用或未连接网络",
            "",
            "取消",
            "去设置",
            { if (it == 1) NetworkUtils.openWirelessSettings() else finish() })
    }

    /**
     * A single shared observer that stores each agreement the view model delivers through
     * saveAgreementJson.
     */
    object AgreementObserver : Observer<AgreementBean> {
        override fun onChanged(t: AgreementBean) {
            AppConstants.instant.saveAgreementJson(t)
        }
    }


    override fun initViewModel(): LoginViewModel {
        val viewModel: LoginViewModel by viewModel()
        return viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_splash

    // 数据绑定变量 id
    override fun initVariableId(): Int = BR.viewModel

    override fun initViews() {
    }

    override fun initData() {
        super.initData()
        viewModel.agreementData.observe(this, AgreementObserver)
    }


    /**
     * 校验隐私协议
     */
    private fun isShowPrivacyGuide() {
        // Consent is asked only while the flag is unset; declining finishes the activity without
        // starting anything, while accepting stores the flag and continues.
        if (SPUtils.getInstance().getBoolean("PRIVACY_GUIDE_STATE")) {
            start()
        } else PrivacyGuideDialog.newInstance {
            if (it) {
                SPUtils.getInstance().put("PRIVACY_GUIDE_STATE", true)
                start()
            } else finish()
        }.show(supportFragmentManager, "PrivacyGuideDialog")
    }

    /**
     * 开始操作
     */
    @SuppressLint("CheckResult")
    private fun start() {
        // NFC 跳转状态：1 启动中，2 未登录，3 已登录
        AppConstants.instant.NFC_ACTIVITY_TYPE = 1
        // Raised before the SDK setup so any later onResume sees the flow as already started.
        isStarting = true
        UMConfigure.submitPolicyGrantResult(applicationContext, true)
        InitUtil.getInstance(application).init()
        PushAgent.getInstance(this).onAppStart()
        DouYinOpenApiFactory.init(DouYinOpenConfig(AppKeys.DOUYIN_APP_KEY))
        AppMonitor.getInstance(this)
        VideoDownloadManager.init()

        // A deeplink carries its target as JSON in the params query parameter; android_page and
        // android_params are read null-safely.
        val data1: Uri? = intent.data
        val bean = GsonUtils.fromJson(
            data1?.getQueryParameter("params"),
            DeeplinkBean::class.java
        )
        val androidPage = bean?.android_page
        val androidParams = bean?.android_params
        if (androidPage.isNullOrEmpty()) {
            // No target page: wait two seconds, then open MainActivity when logged in or
            // OneKeyLoginActivity otherwise, forwarding the bundle extra from the launching
            // intent.
            mTimerDisposable = Observable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (UserManager.instant.isLogin()) {
                        AppConstants.instant.NFC_ACTIVITY_TYPE = 3
                        UserManager.instant.setHeaderUserInfo()
                        UIManager.startActivity(this, MainActivity::class.java, intent.getBundleExtra("bundle"))
                    } else {
                        AppConstants.instant.NFC_ACTIVITY_TYPE = 2
                        UIManager.startActivity(this, OneKeyLoginActivity::class.java, intent.getBundleExtra("bundle"))
                    }
                    // finish plus overridePendingTransition(0, 0) removes the splash from the back
                    // stack with no animation.
                    finish()
                    overridePendingTransition(0, 0)
                }
        } else {
            // With a target page the jump happens at once; a logged-in user gets each
            // android_params entry copied into a Bundle as strings, while a logged-out user is
            // sent to login and the target page is dropped.
            if (UserManager.instant.isLogin()) {
                AppConstants.instant.NFC_ACTIVITY_TYPE = 3
                if (androidParams.isNullOrEmpty()) {
                    jumpPage(androidPage, null)
                } else {
                    val bundle = Bundle()
                    for ((key, value) in androidParams) {
                        bundle.putString(key, value)
                    }
                    jumpPage(androidPage, bundle)
                }
            } else {
                AppConstants.instant.NFC_ACTIVITY_TYPE = 2
                startActivity(OneKeyLoginActivity::class.java)
            }
            finish()
            overridePendingTransition(0, 0)
        }
    }


    /**
     * Routes a page name by substring: names containing Fragment open PersonalFragment for the
     * userId or a container activity, MainActivity starts in a new task, CyclingHistoryActivity
     * with a date gets a month DayBean, and anything else is started by class name.
     */
    fun jumpPage(page: String, bundle: Bundle?) {
        // A link from outside may name only this app's own pages; no other class is loaded or opened.
        if (!page.startsWith("$packageName.")) return
        if (page.contains("Fragment")) {
            if (page.contains("PersonalFragment")) {
                val userId = bundle?.getString("userId") ?: ""
                UIManager.startOtherUser(this, userId)
            } else {
                startContainerActivity(page, bundle)
            }
        } else if (page.contains("MainActivity")) {
            UIManager.startActivityNewTask(this, Class.forName(page), bundle)
        } else if (page.contains("CyclingHistoryActivity")) {

            val date = bundle?.getString("date")
            if (date.isNullOrEmpty()) {
                UIManager.startActivity(this, Class.forName(page), bundle)
            } else {
                // date is read as year-month and the calendar supplies that month's last day, so a
                // February of a leap year gives day 29 in the DayBean.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM")
                val calendar: Calendar =
                    Calendar.getInstance()
                var parse = simpleDateFormat.parse(date)
                val year = TimeUtils.millis2String(parse.time, "yyyy")
                val month = TimeUtils.millis2String(parse.time, "MM")
                calendar.time = parse
                val day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH).toString()
                val bean = DayBean(year, month, day, false)
                UIManager.startCyclingHistoryActivity(
                    this, bean,
                    AppConstants.instant.DEFAULT_CREATE_TIME, bundle!!.getString("userId")
                )
            }
        } else {
            UIManager.startActivity(this, Class.forName(page), bundle)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, false)
    }

    override fun onResume() {
        super.onResume()
        // Returns early when start has run or a PrivacyGuideDialog with a listener is already
        // present, so the prompt is not stacked again on resume.
        if (isStarting || (supportFragmentManager.findFragmentByTag("PrivacyGuideDialog") as? PrivacyGuideDialog)?.listener != null) return
        NetworkUtils.isAvailableAsync {
            if (it) {
                viewModel.getAgreement()
                isShowPrivacyGuide()
            } else {
                // The isShowing check keeps repeated resumes from adding a second error dialog.
                if (!mNetworkErrorDialog.isShowing) mNetworkErrorDialog.show(
                    supportFragmentManager,
                    "CommonTipsDialog"
                )
            }
        }

    }

    override fun onDestroy() {
        // Disposing the timer stops the delayed jump from opening a screen after the splash is
        // destroyed.
        mTimerDisposable?.dispose()
        super.onDestroy()
    }
}
