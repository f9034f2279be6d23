/*
 * Bridges page requests that arrive from Flutter through FlutterBoost to native Android screens,
 * dialogs and network calls. pushNativeRoute switches on the page name and either opens a screen
 * at once or runs a gated chain. For party playback and live playback it first applies a login
 * check when asked, and team details with status 1 or 2 join the same chain. The chain then checks
 * the Bluetooth connection, then checks that the profile is complete, and only then runs the
 * lesson, live-room or team-detail step. A private route-key string is passed down that chain so
 * each step knows which final action to take. Two lazily built view models make the network calls,
 * and the dialogs report back through a callback in which 1 means confirm.
 */
package com.caldavan.tango.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.caldavan.tango.R
import com.caldavan.tango.dialog.InvitePosterDialog
import com.caldavan.tango.entity.user.InviteListInfo
import com.caldavan.tango.entity.user.YzInfo
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.manager.VideoDownloadManager
import com.caldavan.tango.ui.bluetooth.FTMPManager
import com.caldavan.tango.ui.login.PerfectBaseInfoFragment
import com.caldavan.tango.ui.login.onkey.OneKeyLoginActivity
import com.caldavan.tango.ui.main.InvitePersonalActivity
import com.caldavan.tango.ui.party.DownloadViewModel
import com.caldavan.tango.ui.party.PartyViewModel
import com.caldavan.tango.ui.party.service.DownloadRepository
import com.caldavan.tango.ui.party.service.PartyRepository
import com.caldavan.tango.ui.team.BuildTeamActivity
import com.caldavan.tango.ui.team.TeamDetailFragment
import com.caldavan.tango.ui.team.bean.TeamItemBean
import com.caldavan.tango.ui.user.ThirdDeviceAndServiceFragment
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.cydefen.lib_mvvm.base.AppDataBase
import com.cydefen.lib_mvvm.bean.LiveInfoBean
import com.cydefen.lib_mvvm.bean.PartyBean
import com.cydefen.lib_mvvm.bean.VideoCacheInfo
import com.ralmeria.sdk.network.http.HttpManager
import unnamed.BaseDao
import com.juul.kable.State
import unnamed.ConfirmDialog
import unnamed.DownloadApi
import unnamed.PartyApiService
import unnamed.ShareHelper

class FlutterNativeRoute {

    /**
     * Built on first use from the application context and an HTTP service, then reused by every
     * later lesson, play-token and live-room request on this instance.
     */
    private val partyViewModel: PartyViewModel by lazy {
        PartyViewModel(
            Utils.getApp(),
            PartyRepository(HttpManager.instance.create(PartyApiService::class.java))
        )
    }
    /**
     * Also created only on first access. startGetVideoBatch uses it to request a lesson's video
     * batch.
     */
    val downloadViewModel: DownloadViewModel by lazy {
        DownloadViewModel(
            Utils.getApp(), DownloadRepository(
                HttpManager.instance.create(DownloadApi::class.java)
            )
        )
    }

    /**
     * Page names not listed below fall through the when and do nothing. Arguments are read with
     * safe casts in most branches, so a value of the wrong type usually becomes null or a default
     * instead of changing the route.
     */
    fun pushNativeRoute(currentActivity: Activity, options: FlutterBoostRouteOptions) {
        when (options.pageName()) {
            "TGCreatPartyTeamVC" -> { // 创建组队
                // Only an explicit true turns on the login gate. A missing or false value opens
                // the team builder straight away, with no extras.
                val needLogin = options.arguments().get("needLogin") as? Boolean
                if (needLogin == true) {
                    if (UserManager.instant.isLogin()){
                        val data = options.arguments().get("data") as? Map<*, *>
                        val partyData = data?.get("partyDataDic") as? HashMap<*, *>
                        // The id is read only when it is a Double and is then truncated, so 12.0
                        // becomes the extra 12. A value of any other type makes the cast yield
                        // null, and the subjectId extra is then left out.
                        val id = partyData?.get("subject_id") as? Double
                        val title = partyData?.get("title") as? String
                        currentActivity.startActivity(Intent(currentActivity, BuildTeamActivity::class.java)
                            .apply {
                                id?.let {
                                    putExtra("subjectId", it.toInt())
                                }
                                title?.let {
                                    putExtra("partyTitle", it)
                                }
                            })
                    }else{
                        // A user who is not logged in is sent to one-key login instead. The team
                        // builder is not opened afterwards by this code.
                        UIManager.startActivityNewTask(currentActivity,OneKeyLoginActivity::class.java)
                    }
                } else {
                    currentActivity.startActivity(
                        Intent(
                            currentActivity,
                            BuildTeamActivity::class.java
                        )
                    )
                }
            }
            "TGMyVideoCacheVC" -> { // 缓存课程
                startGetVideoBatch(options, currentActivity)
            }
            "TGWKWebViewVC" -> {
                // This branch needs "data" to be a HashMap, because it uses a plain cast with no
                // fallback. A missing isHiddenNav means the navigation bar is shown.
                val arg = options.arguments().get("data") as HashMap<*, *>
                val webUrl = arg["webPath"] as? String
                val hideNav = arg["isHiddenNav"] as? Boolean
                UIManager.startWebActivity(currentActivity, webUrl, null, hideNav ?: false)
            }
            "TGPartyTeamDetailVC" -> { // 组队详情
                // If "data" is missing or not a HashMap, the request is dropped silently.
                val arg = options.arguments().get("data") as? HashMap<*, *> ?: return
                val status = arg["teamStatus"] as? Int ?: 0
                // Only statuses 1 and 2 go through the device and profile checks. Any other
                // status, including a missing one that defaults to 0, opens the build-success
                // screen directly.
                if (status == 1 || status == 2) {
                    checkBleConnect(currentActivity, options, teamDetailRoute)
                } else {
                    val id = arg["teamId"] as? Int ?: 0
                    // Round-tripping the map through JSON fills the bean from matching keys.
                    // teamId and teamStatus are then set again from the Int casts, so a non-Int id
                    // ends up as 0.
                    val param: TeamItemBean = GsonUtils.fromJson(
                        GsonUtils.toJson(arg),
                        TeamItemBean::class.java
                    ).apply {
                        teamId = id
                        teamStatus = status
                    }
                    UIManager.startBuildTeamSuccessfulActivity(currentActivity, param, false)
                }
            }
            "TGPartyPlayerVC" -> { // 课程播放
                // Player and live pages share the same login and Bluetooth gate. They differ only
                // in the route key, which decides the final step in checkUserData.
                startPartyPlay(currentActivity, options, partyPlayerRoute)
            }
            "TGLivePartyVC" -> { // 直播课程播放 TGLivePartyVC
                startPartyPlay(currentActivity, options, liveDetailRoute)
            }
            "bindInviter" -> {
                val light = options.arguments().get("yzLightAppId") as? String
                val path = options.arguments().get("yzPointsPath") as? String
                // A missing or non-Int bindInviteTAI gives incScore 0.
                val type = options.arguments().get("bindInviteTAI") as? Int ?: 0
                val inviteInfo = InviteListInfo(yzInfo = YzInfo(light, path), incScore = type)
                val bundle = Bundle().apply {
                    putParcelable("data", inviteInfo)
                    putString("title", currentActivity.getString(R.string.binding_invite_friend))
                }
                UIManager.startActivity(
                    currentActivity,
                    InvitePersonalActivity::class.java,
                    bundle
                )
            }
            "yzLightApp" -> { // 跳转邀请人小程序
                ConfirmDialog(
                    currentActivity,
                    currentActivity.getString(R.string.if_jump_tai_center),
                    currentActivity.getString(R.string.need_access_to_tango_wechat_app),
                    currentActivity.getString(R.string.cancel),
                    currentActivity.getString(R.string.confirm)
                ) {
                    // Only result 1, meaning confirm, opens the applet. The ids are read inside
                    // the callback, so each one is null if absent.
                    if (it == 1) {
                        val light = options.arguments().get("yzLightAppId") as? String
                        val path = options.arguments().get("yzPointsPath") as? String
                        ShareHelper.goApplet(light, path)
                    }
                }.show()
            }
            "getCommonParams" -> {
                Log.e("flutter", "=========  getCommonParams")
                // Answers a Flutter request for shared parameters by pushing data back through
                // UIManager. Nothing is opened.
                UIManager.sendFlutterData(false)
            }
            "TGUserMineInviteVC" -> { // 邀请码分享
                UIManager.startFragment(currentActivity, InvitePosterDialog::class.java.canonicalName)
            }
        }
    }

    /**
     * A missing BLE manager gives a null state, which is not Connected, so the connect prompt is
     * shown just as it is when the device is disconnected.
     */
    private fun checkBleConnect(
        currentActivity: Activity,
        options: FlutterBoostRouteOptions,
        name: String
    ) {
        val state = FTMPManager.ftmpBle?.state?.value
        if (state != State.Connected) {
            showConfirmDialog(name, currentActivity, options)
        } else {
            checkUserData(currentActivity, options, name)
        }
    }

    private fun checkUserData(
        currentActivity: Activity,
        options: FlutterBoostRouteOptions,
        name: String
    ) {
        // Missing profile values fall back to 0 or "0", so a null userInfo counts as incomplete.
        // For example, age 30 with height "0" still triggers the prompt.
        val userInfo = UserManager.instant.userInfo
        val sex = userInfo?.sex
        val newHeight = userInfo?.newHeight ?: "0"
        val age = userInfo?.age ?: 0
        val weight = userInfo?.newWeight ?: "0"
        // A sex value of 255 also counts as unset. A null sex does not trigger the prompt on its
        // own.
        if (age == 0 || newHeight == "0" || weight == "0" || sex != null && sex == 255) {
            showDialog(
                currentActivity,
                "为了让您的骑行数据更精准，请先完善相关资料",
                "取消",
                "确定",
                onConfirm = {
                    UIManager.startFragment(currentActivity, PerfectBaseInfoFragment::class.java.canonicalName!!,
                        Bundle().apply { putBoolean("IS_HIND_SKIP", true) }
                    )
                }
            )
        } else {
            // Once the device is connected and the profile is complete, the route key chooses the
            // action. The player starts a lesson with isLesson set to true.
            if (name == partyPlayerRoute) {
                getLessonData(true, options, currentActivity)
            } else if (name == teamDetailRoute) {
                jumepToTeamDetail(options, currentActivity)
            } else if (name == liveDetailRoute) {
                getLiveRoomData(options, currentActivity)
            }
        }
    }

    /**
     * Passes the team id on as a string, so 42 becomes "42". A non-Int id becomes "0", and a
     * missing or non-HashMap "data" drops the request.
     */
    fun jumepToTeamDetail(options: FlutterBoostRouteOptions, currentActivity: Activity) {
        val arg = options.arguments().get("data") as? HashMap<*, *> ?: return
        val id = arg["teamId"] as? Int ?: 0
        val bundle = Bundle().apply {
            putString("teamId", "${id}")
        }
        UIManager.startFragment(
            currentActivity,
            TeamDetailFragment::class.java.canonicalName,
            bundle
        )
    }

    /**
     * isLesson true starts a lesson and forwards lessonId and shareUrl. This happens only on the
     * connected, profile-complete path. isLesson false fetches a play token instead, for users who
     * join without a device. In both cases the same map is updated before being passed to the
     * detail screen along with the bean.
     */
    private fun getLessonData(
        isLesson: Boolean, options: FlutterBoostRouteOptions, currentActivity: Activity
    ) {
        val arg = options.arguments().get("data") as HashMap<*, *>
        val lessonDic = arg["partyDataDic"] as HashMap<String, Any>
        val lessonJson = GsonUtils.toJson(lessonDic)
        val lessonBean: PartyBean = GsonUtils.fromJson(lessonJson, PartyBean::class.java)
        if (isLesson) {
            // A null subject_id is sent as 0. Errors only show the server message as a toast and
            // open nothing.
            partyViewModel.startLesson(lessonBean.subject_id ?: 0,
                lessonBean.type,
                lessonBean.file_id,
                { restartBean ->
                    val shareUrl = restartBean.shareUrl
                    lessonDic["lessonId"] = restartBean.lessonId
                    if (shareUrl != null) {
                        lessonDic["shareUrl"] = shareUrl
                    }
                    // The lesson id is copied into both the map and the bean, so the detail screen
                    // sees it in either form.
                    lessonBean.tempLessonId = restartBean.lessonId
                    UIManager.startPartyDetailActivity(
                        currentActivity, lessonDic,
                        lessonBean, true
                    )
                }, { _, msg -> ToastUtils.showLong(msg) })
        } else {
            partyViewModel.getSubjectPlayToken({ token ->
                lessonDic["subjectPlayToken"] = token.subjectPlayToken
                lessonBean.subjectPlayToken = token.subjectPlayToken
                UIManager.startPartyDetailActivity(
                    currentActivity, lessonDic, lessonBean, false
                )
            }, { _, msg -> ToastUtils.showLong(msg) })
        }
    }

    private fun getLiveRoomData(options: FlutterBoostRouteOptions, currentActivity: Activity) {
        // liveDataDic must hold a JSON string. The safe cast hands Gson a null for any other type.
        val arg = options.arguments().get("data") as Map<*, *>
        val liveInfo = arg["liveDataDic"]
        val liveBean = GsonUtils.fromJson(liveInfo as? String, LiveInfoBean::class.java)
        partyViewModel.enterRoom(liveBean.liveSubject?.liveSubjectId, {
            // The Bluetooth state is read again when the room reply arrives, not at the time of
            // the earlier check.
            val bleState = FTMPManager.ftmpBle?.state?.value
            UIManager.startLiveActivity(
                currentActivity,
                liveBean,
                it,
                bleState == State.Connected
            )
            // The Flutter loading indicator is dismissed on both success and failure, so the
            // Flutter page does not keep waiting.
            UIManager.sendFlutterDismissLiveLoading()
        }, { _, msg ->
            UIManager.sendFlutterDismissLiveLoading()
            ToastUtils.showLong(msg)
        })
    }

    private fun showConfirmDialog(
        name: String, currentActivity: Activity, options: FlutterBoostRouteOptions
    ) {
        // For playback routes, the cancel button reads "join party" and lets the user continue
        // without a device. For team details, cancel just closes the dialog.
        if (name == partyPlayerRoute || name == liveDetailRoute) {
            val content = Utils.getApp().getString(R.string.connect_tango_tips)
            val cancelStr = Utils.getApp().getString(R.string.join_party)
            val confirmStr = Utils.getApp().getString(R.string.connect_device)
            showDialog(currentActivity, content, cancelStr, confirmStr, {
                toConnectDevice(currentActivity)
                UIManager.sendFlutterDismissLiveLoading()
            }, {
                // TO_PARTY_PLAYER returns the same key as partyPlayerRoute, so the player fetches
                // a play token here. Every other name reaching this branch is the live route.
                if (name == TO_PARTY_PLAYER) {
                    getLessonData(false, options, currentActivity)
                } else {
                    val arg = options.arguments().get("data") as Map<*, *>
                    val liveInfo = arg["liveDataDic"]
                    val liveBean = GsonUtils.fromJson(liveInfo as? String, LiveInfoBean::class.java)
                    UIManager.sendFlutterDismissLiveLoading()
                    // Without a device, the live screen opens with no room data and the BLE flag
                    // set to false. enterRoom is skipped.
                    UIManager.startLiveActivity(currentActivity, liveBean, null, false)
                }
            })
        } else if (name == teamDetailRoute) {
            val content = Utils.getApp().getString(R.string.connect_tango_tips)
            val cancelStr = Utils.getApp().getString(R.string.cancel)
            val confirmStr = Utils.getApp().getString(R.string.connect_device)
            showDialog(currentActivity, content, cancelStr, confirmStr, {
                toConnectDevice(currentActivity)
            })
        }
    }

    /**
     * Maps the dialog result onto two callbacks. 1 runs onConfirm, and any other value runs
     * onCancel. Both default to doing nothing.
     */
    private fun showDialog(
        currentActivity: Activity,
        content: String,
        cancelStr: String,
        confirmStr: String,
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = {},
    ) {
        ConfirmDialog(currentActivity, "", content, cancelStr, confirmStr) {
            when (it) {
                1 -> onConfirm()
                else -> onCancel()
            }
        }.show()
    }

    /**
     * Needs "data" and partyDataDic to be maps. The existing cache record is looked up before the
     * download starts, and the completion callback captures that record.
     */
    private fun startGetVideoBatch(
        options: FlutterBoostRouteOptions, currentActivity: Activity
    ) {
        val arg = options.arguments().get("data") as Map<*, *>
        val lessonDic = arg["partyDataDic"] as HashMap<*, *>
        val lessonJson = GsonUtils.toJson(lessonDic)
        val lessonBean: PartyBean = GsonUtils.fromJson(lessonJson, PartyBean::class.java)
        val tg = AppDataBase.getInstance().videoCacheDao
        // With a null subject_id, the lookup uses the string "0".
        val videoCacheInfo = tg.find("subjectId", lessonBean.subject_id ?: "0")
        val downloadLesson = {
            downloadViewModel.getVideoBatch(
                lessonBean,
                { downStatus ->
                    updateDownloadStatusStart(videoCacheInfo, tg, currentActivity)
                })
        }
        // With no network, only a toast is shown. Wi-Fi downloads at once. On other networks the
        // choice depends on a flag shared through VideoDownloadManager.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showLong(Utils.getApp().getString(R.string.network_error))
        } else {
            if (NetworkUtils.isWifiConnected()) {
                downloadLesson()
            } else {
                if (VideoDownloadManager.checkNetType) {
                    ConfirmDialog(currentActivity,
                        "",
                        currentActivity.getString(R.string.not_wifi_video_download_tip),
                        currentActivity.getString(R.string.cancel),
                        currentActivity.getString(R.string.confirm),
                        onClick = {
                            if (it == 1) {
                                // Clearing the flag means later non-Wi-Fi downloads skip this
                                // prompt for as long as VideoDownloadManager holds the false
                                // value.
                                VideoDownloadManager.checkNetType = false
                                downloadLesson()
                            }
                        }).show()
                } else {
                    downloadLesson()
                }
            }
        }
    }

    /**
     * Mirrors the login gate of the team-builder branch. needLogin must be exactly true for login
     * to be required, and a logged-out user is sent to one-key login without continuing.
     */
    private fun startPartyPlay(
        currentActivity: Activity, options: FlutterBoostRouteOptions, name: String
    ) {
        val needLogin = options.arguments().get("needLogin") as? Boolean
        if (needLogin == true) {
            if (UserManager.instant.isLogin()) {
                checkBleConnect(currentActivity, options, name)
            } else {
                UIManager.startActivityNewTask(currentActivity, OneKeyLoginActivity::class.java)
            }
        } else {
            checkBleConnect(currentActivity, options, name)
        }
    }

    private fun toConnectDevice(currentActivity: Activity) {
        UIManager.startFragment(
            currentActivity, ThirdDeviceAndServiceFragment::class.java.canonicalName!!
        )
    }

    private fun updateDownloadStatusStart(info: VideoCacheInfo?, tg: BaseDao, activity: Activity) {
        // A record with status 5 is reset to 0 and saved before the download screen opens. Other
        // statuses are left as they are.
        if (info != null && info.downloadStatus == 5) {
            info.downloadStatus = 0
            tg.update(info)
        }
        // Without a cached record, the download screen receives an empty subject id.
        val subjectId = info?.subjectId ?: ""
        UIManager.startDownloadActivity(activity, subjectId)
    }

    /**
     * These public keys expose the private route names, so callers can compare against the values
     * used internally in checkUserData and showConfirmDialog.
     */
    val TO_LIVE_DETAIL: String
        get() = liveDetailRoute

    val TO_PARTY_PLAYER: String
        get() = partyPlayerRoute

    val TO_TEAM_DETAIL: String
        get() = teamDetailRoute

    /**
     * Route keys are internal markers passed between the private methods. They are never page
     * names from Flutter.
     */
    private val partyPlayerRoute = "TO_PARTY_PLAYER"

    private val teamDetailRoute = "TO_TEAM_DETAIL"

    private val liveDetailRoute = "TO_LIVE_DETAIL"
}
