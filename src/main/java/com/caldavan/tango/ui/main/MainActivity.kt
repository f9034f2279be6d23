/*
 * Runs the app's main screen: a three-page ViewPager2 driven by a bottom navigation bar, plus a
 * banner that asks the user to turn on notifications. initViews reads any push bundle first. That
 * sets index, which setupWithNavController uses at its end to click the starting tab, so
 * getPushIntent must run before the navigation setup. Event bus listeners log the user out on
 * TOKEN_INVALID and open InvitePersonalActivity on AGENT_INTO_APP. Back presses need two taps
 * within three seconds, tracked in isExit and reset by ExitHandler. On start, a logged-in user
 * with queued video downloads is offered the download screen.
 */
package com.caldavan.tango.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.ActivityMainBinding
import com.caldavan.tango.dialog.CommonTipsDialog
import com.caldavan.tango.entity.base.DirectExtParty
import com.caldavan.tango.entity.base.PushJumpInfoBean
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.manager.VideoDownloadManager
import com.caldavan.tango.ui.login.onkey.OneKeyLoginActivity
import com.caldavan.tango.ui.user.PersonalViewModel
import com.caldavan.tango.utils.BuryingUtil
import com.caldavan.tango.utils.CheckVersionUtil
import com.caldavan.tango.utils.TeamNoticeUtils
import com.caldavan.tango.utils.initMain
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.cydefen.lib_mvvm.base.AppDataBase
import com.cydefen.lib_mvvm.base.BaseActivity
import com.cydefen.lib_mvvm.bean.PartyTeam
import com.cydefen.lib_mvvm.network.NetworkType
import com.cydefen.lib_mvvm.utils.ToastManager
import org.koin.android.viewmodel.ext.android.viewModel
import io.reactivex.disposables.Disposable
import unnamed.EventBusHelper
import unnamed.NetworkChangeEvent
import unnamed.ConfirmDialog
import unnamed.RxBus
import unnamed.EventKeys
import unnamed.NotificationUtils

/**
 * Binds activity_main to PersonalViewModel, which the layout sees through BR.viewModel.
 */
class MainActivity : BaseActivity<ActivityMainBinding, PersonalViewModel>() {

    override fun initData() {
        super.initData()
        EventBusHelper.getDefault().register(this, EventKeys.TOKEN_INVALID) {
            // The login check means a second TOKEN_INVALID after logout does not open the login
            // screen again.
            if (UserManager.instant.isLogin()) {
                // 退出登录
                UserManager.instant.logout()
                UIManager.startActivityNewTask(this@MainActivity, OneKeyLoginActivity::class.java)
            }
        }

    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_main

    override fun initVariableId() = BR.viewModel

    override fun initViewModel(): PersonalViewModel {
        // Koin's lazy viewModel delegate, resolved when the local property is read on return.
        val personalViewModel: PersonalViewModel by viewModel()
        return personalViewModel
    }

    override fun initViews() {
        // Must come before setupWithNavController, because it sets the index that picks the first
        // tab.
        getPushIntent(intent)
        UIManager.sendFlutterData()
        mCheckVersionUtil = CheckVersionUtil(this)
        mCheckVersionUtil?.checkVersion(false)

        // A null tint list lets the menu icons keep their own colours instead of one tint.
        binding.navView.itemIconTintList = null


        // 500ms内的重复点击不响应
        var lastOpenPushClickTime = 0L
        binding.openButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A tap within 500 ms of the previous one is dropped, but the timestamp still moves.
            // With taps at 1000, 1300 and 1600 ms, only the first gets through, because each later
            // tap is 300 ms after the one before it.
            if (currentTimeMillis - lastOpenPushClickTime < 500L) {
                lastOpenPushClickTime = currentTimeMillis
                return@setOnClickListener
            }
            lastOpenPushClickTime = currentTimeMillis
            NotificationUtils.openPush(this)
        }

        // Every PartyTeam posted on RxBus rechecks notification permission and shows or hides the
        // banner; the subscription is disposed in onDestroy.
        mSubscription = RxBus.getDefault().toObservable(PartyTeam::class.java)
            .subscribe {
                if (NotificationUtils.isNotificationEnabled(this)) {
                    binding.bottomNoticeLayout.visibility = View.GONE
                } else {
                    binding.bottomNoticeLayout.visibility = View.VISIBLE
                }

            }
        var lastCloseNoticeClickTime = 0L
        binding.noticeIconView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastCloseNoticeClickTime < 500L) {
                lastCloseNoticeClickTime = currentTimeMillis
                return@setOnClickListener
            }
            lastCloseNoticeClickTime = currentTimeMillis
            // Remembered for this activity instance, so onResume keeps the banner hidden even
            // while notifications stay off.
            isCloseNotice = true
            binding.bottomNoticeLayout.visibility = View.GONE
        }

        setupWithNavController(binding.navView)

        viewModel.enterApp()

        viewModel.getInviteInfo {
            // runOnUiThread makes the activity start happen on the main thread, whichever thread
            // delivers the callback.
            runOnUiThread {
                val bundle = Bundle()
                bundle.putParcelable("data", it)
                UIManager.startActivity(this@MainActivity, InvitePersonalActivity::class.java, bundle)
            }
        }

        // Runs the same invite lookup again each time AGENT_INTO_APP is posted.
        EventBusHelper.getDefault().register(this, "AGENT_INTO_APP", String::class.java) {
            viewModel.getInviteInfo {
                runOnUiThread {
                    val bundle = Bundle()
                    bundle.putParcelable("data", it)
                    UIManager.startActivity(this@MainActivity, InvitePersonalActivity::class.java, bundle)
                }
            }
        }

        checkNetWork()
    }

    private fun checkNetWork() {
        // Visitors never see the download prompt.
        if (!UserManager.instant.isLogin()) {
            return
        }

        AppDataBase.getInstance().videoCacheDao.let {
            // A null next file means nothing is queued, so the method returns without a dialog.
            VideoDownloadManager.getNextFile(it) ?: return

            val dialogContent = getString(R.string.has_download_list)
            showDownLoadNotice(dialogContent) {
                UIManager.startDownloadActivity(this@MainActivity)
            }

        }
    }

    private var mCheckVersionUtil: CheckVersionUtil? = null
    private val mHandler = ExitHandler()
    /**
     * True during the three seconds after the first back press.
     */
    private var isExit: Boolean = false
    override fun onBackPressed() {
        exit()
    }

    private fun exit() {
        // The first press arms isExit and schedules message 0 after 3000 ms. A second press before
        // that message clears the flag reports the exit to BuryingUtil and opens the home screen.
        // This sends the app to the background; it does not finish the activity.
        if (!isExit) {
            isExit = true
            ToastManager.instant.showShort("再按一次退出")
            //发送消息，去判断是否在3s内再次点击了back键
            mHandler.sendEmptyMessageDelayed(0, 3000)
        } else {
            // 埋点回收 APP 退出
            BuryingUtil.instance.onKillProcess(this)

            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_HOME)
            startActivity(startMain)
        }
    }

    /**
     * 通过Handler控制3秒后再改变exit状态
     */
    inner class ExitHandler : Handler(Looper.getMainLooper()) {
        /**
         * Runs on the main looper, and any message it gets closes the exit window.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            isExit = false
        }
    }

    /**
     * Set by the close icon and read in onResume.
     */
    var isCloseNotice: Boolean = false

    private fun getPushIntent(intent: Intent) {
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            bundle.getString("teamId")?.let {
                // teamId comes in as a string and is turned into an Int before the team lookup.
                TeamNoticeUtils(this).getTeamDetail(it.toInt())
            }
            val pushJson = bundle.getString("PUSH_JSON", null)
            // showClassNotice is passed in as the callback that commonStartPage may call with the
            // same push JSON.
            UIManager.commonStartPage(this, pushJson) {
                showClassNotice(pushJson)
            }
            // Defaults to "0". Only 2 makes setupWithNavController start on the personal tab; any
            // other value starts on the party tab.
            index = bundle.getString("index", "0").toInt() //0跳转活动，2进入个人中心
        }
    }

    fun showClassNotice(json: String) {
        // Parses two layers: the push JSON gives direct_ext, which is a JSON string parsed again
        // to reach android_params.id.
        val pushJumpInfoBean = GsonUtils.fromJson(json, PushJumpInfoBean::class.java)
        val directExtPartyBean = GsonUtils.fromJson(pushJumpInfoBean.direct_ext, DirectExtParty::class.java)
        val partiesJumpBean = directExtPartyBean.android_params

        viewModel.getMobileSubjectInfo(partiesJumpBean.id)
    }

    private fun setupWithNavController(bottomNavigationView: BottomNavigationView) {
        binding.navHost.initMain(this)

        // Pages map to tabs as 0 party, 1 store and 2 Me. Each page logs its event; the status bar
        // is in light mode only on page 0.
        binding.navHost.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        BuryingUtil.instance.onActionEvent("Bottom_party")
                        BarUtils.setStatusBarLightMode(this@MainActivity, true)
                    }
                    1 -> {
                        BuryingUtil.instance.onActionEvent("Bottom_store")
                        BarUtils.setStatusBarLightMode(this@MainActivity, false)
                    }
                    2 -> {
                        BuryingUtil.instance.onActionEvent("Bottom_Me")
                        BarUtils.setStatusBarLightMode(this@MainActivity, false)
                    }
                }
            }
        })

        // 屏蔽底部tab的长按提示
        val menuView = binding.navView.getChildAt(0)
        // Item views are looked up by menu id inside the first child. Returning true uses up the
        // long press, so no tooltip shows.
        val partyTab = menuView.findViewById<View>(R.id.party_fragment)
        partyTab.setOnLongClickListener { true }
        menuView.findViewById<View>(R.id.party_fragment).setOnLongClickListener { true }
        val personalTab = menuView.findViewById<View>(R.id.personal_fragment)
        personalTab.setOnLongClickListener { true }

        bottomNavigationView.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.party_fragment -> {
                    // smoothScroll false jumps straight to the page without animating through the
                    // pages between.
                    binding.navHost.setCurrentItem(0, false)
                }
                R.id.mall_fragment -> {
                    binding.navHost.setCurrentItem(1, false)
                }
                R.id.personal_fragment -> {
                    // Returning false for a visitor leaves the personal item unselected and the
                    // page unchanged. A dialog result of 1 opens the login screen.
                    if (UserManager.instant.isVisitor) {
                        CommonTipsDialog.newInstance("登录TANGO，体验更多功能", "", "取消", "去登录", {
                            if (it == 1) {
                                UIManager.startActivityNewTask(this, OneKeyLoginActivity::class.java)
                            }
                        }).show(supportFragmentManager, "CommonTipsDialog")
                        return@setOnNavigationItemSelectedListener false
                    }
                    binding.navHost.setCurrentItem(2, false)
                }
            }
            true
        }

        // performClick goes through the selection listener above, so a visitor whose push asked
        // for index 2 gets the login prompt instead.
        if (index == 2) {
            personalTab.performClick()
        } else {
            partyTab.performClick()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        super.onCreate(savedInstanceState)
    }


    private var index: Int = 0
    private var mSubscription: Disposable? = null
    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the RxBus lambda, which holds the binding, from running after destroy.
        mSubscription?.dispose()
        mSubscription = null
    }

    override fun onResume() {
        super.onResume()
        // The banner shows only when notifications are off and the user has not closed it. User
        // info is fetched again on every resume.
        if (NotificationUtils.isNotificationEnabled(this)) {
            binding.bottomNoticeLayout.visibility = View.GONE
        } else {
            if (isCloseNotice) {
                binding.bottomNoticeLayout.visibility = View.GONE
            } else {
                binding.bottomNoticeLayout.visibility = View.VISIBLE
            }
        }

        viewModel.getUserInfo()
    }


    private fun registerNetWork() {
        EventBusHelper.getDefault()
            .register(this, "NETWORK_ACTION_STATUS", NetworkChangeEvent::class.java) {
                // Only logged-in users react to network changes.
                if (!UserManager.instant.isLogin()) {
                    return@register
                }
                when (it?.type) {
                    // On Wi-Fi, errors are reset and the next queued download starts.
                    NetworkType.WIFI_CONNECTED -> { // wifi连接上
                        VideoDownloadManager.resetError()
                        startDownloadVide()
                    }
                    // Going offline or an unknown state is only logged.
                    NetworkType.UNKNOWN, NetworkType.OFFLINE -> {
                        //断开连接
                        LogUtils.i("yyyyy", "网络连接断开")
                    }
                    else -> {
                        //不是wifi发送通知
                        AppDataBase.getInstance().videoCacheDao.let { videoCacheDao ->
                            VideoDownloadManager.getNextFile(videoCacheDao)
                                ?: return@register
                            // On other networks, while checkNetType is true the user must confirm
                            // first. Confirming sets it to false, so later non-Wi-Fi events start
                            // downloading without asking.
                            if (VideoDownloadManager.checkNetType) {
                                showDownLoadNotice(getString(R.string.not_wifi_video_download_tip)) {
                                    VideoDownloadManager.checkNetType = false
                                    VideoDownloadManager.resetError()
                                    VideoDownloadManager.startLoadNext(videoCacheDao)
                                }
                            } else {
                                VideoDownloadManager.resetError()
                                VideoDownloadManager.startLoadNext(videoCacheDao)
                            }
                        }
                    }
                }
            }
    }

    private fun startDownloadVide() {
        AppDataBase.getInstance().videoCacheDao.let {
            // Starts a download only when getNextFile finds a queued file.
            VideoDownloadManager.getNextFile(it)
                ?: return
            VideoDownloadManager.startLoadNext(it)
        }
    }

    private fun showDownLoadNotice(content: String, confirm: () -> Unit = {}) {
        // The title is empty and the buttons are cancel and confirm. confirm runs only for result
        // 1, and it defaults to a no-op.
        val confirmDialog = ConfirmDialog(
            this,
            "",
            content,
            resources.getString(R.string.cancel),
            resources.getString(R.string.confirm)
        ) {
            if (it == 1) {
                confirm()
            }
        }
        confirmDialog.show()
    }
}
