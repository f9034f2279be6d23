/*
 * Shows one team's detail screen and keeps it in step with the team's live state over a shared
 * websocket. Data loads through TeamViewModel, then socket messages routed by dispatchMsg patch
 * the members, captain, party and status, with most handlers discarding messages older than the
 * serverTime kept in messageMap. Requests that expect a reply wait in ackMap by trace id;
 * checkAckMap polls it every two seconds to reset the UI and resend, and answered entries move to
 * dealAckMap so repeats are skipped. The observer registers in onCreate, joining follows onOpen
 * once detail exists, and releaseAll closes the socket once.
 */
package com.caldavan.tango.ui.team

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.FragmentTeamDetailBinding
import com.caldavan.tango.dialog.CommonTipsDialog
import com.caldavan.tango.dialog.KickOutDialog
import com.caldavan.tango.factory.PartyFactory
import com.caldavan.tango.manager.GlobalSocketHelper
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.bluetooth.FTMPManager
import com.caldavan.tango.ui.party.PartyDetailActivity
import com.caldavan.tango.ui.party.PartyViewModel
import com.caldavan.tango.ui.team.adapter.TeamDetailMemberAdapter
import com.caldavan.tango.ui.team.bean.TeamDetailBean
import com.caldavan.tango.ui.team.bean.TeamItemBean
import com.caldavan.tango.ui.team.bean.TeamUserBean
import com.caldavan.tango.widget.codeinputview.DensityUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cydefen.lib_mvvm.base.BaseFragment
import com.cydefen.lib_mvvm.bean.FREE_MODEL
import com.cydefen.lib_mvvm.bean.PartyBean
import com.cydefen.lib_mvvm.bean.SocketEvenData
import com.cydefen.lib_mvvm.utils.ToastManager
import com.cydefen.lib_mvvm.utils.TypefaceUtils
import com.cydefen.lib_mvvm.widget.times
import com.cydefen.message.protobuf.proto.MessageProtoInfo
import com.cydefen.message.protobuf.proto.TaiMessageProtoInfo
import com.cydefen.message.protobuf.proto.TeamMessageProtoInfo
import com.ralmeria.sdk.network.util.NetworkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Response
import okhttp3.WebSocket
import okio.ByteString.Companion.toByteString
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.juul.kable.State
import unnamed.ConfirmDialog
import unnamed.GsonHolder
import unnamed.LiveEventBusHelper
import unnamed.ServiceTimeManager
import unnamed.ShareHelper
import unnamed.SocketObserver
import unnamed.TeamUserComparator
import unnamed.socketIsDebug
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

/**
 * 组队详情
 */
class TeamDetailFragment : BaseFragment<FragmentTeamDetailBinding, TeamViewModel>(), SocketObserver {
    val TAG: String = "TeamDetailFragment"
    /**
     * Team id from the fragment arguments, "0" when missing; it is parsed with toLong or toInt at
     * each request or screen launch that needs it.
     */
    val teamId: String by lazy { arguments?.getString("teamId") ?: "0" }

    /**
     * Backs the member list; its data list is the working copy that every socket handler mutates
     * before handing it to setTeamListUI.
     */
    var mAdapter: TeamDetailMemberAdapter = TeamDetailMemberAdapter()

    var teamInfo: TeamItemBean? = null

    var teamName: String? = null
    var subjectType = 1
    //组队开始时间戳
    private var teamStartTime: Long = 0L

    /**
     * Last detail delivered by mTeamSubjectDetailBean; stays null until the first load, which is
     * what timeToJoinTeam waits for, and later party changes patch its subjectInfo and teamInfo in
     * place.
     */
    private var mTeamDetail: TeamDetailBean? = null
    private var mPartyData: PartyBean? = null

    //是否是队长
    private var isCaptain = false
    private var isReady = false

    //组队状态
    private var isCycling = false
    /**
     * Filled from a party begin response or from lesson info carrying a positive uniqueId, and
     * forwarded to startLesson and to the countdown and party screens.
     */
    var uniqueId: Long? = null
    /**
     * Obtained lazily through SocketHelperProvider; the first use is in onCreate.
     */
    val socketHelper: GlobalSocketHelper by lazy(SocketHelperProvider)

    /**
     * Requests still waiting for a reply, keyed by sTraceId, holding the send time in
     * milliseconds, the message type name and the message returned by sendMessage. It is
     * concurrent because checkAckMap walks it on an IO coroutine while UI-thread handlers add and
     * remove entries.
     */
    private val ackMap = ConcurrentHashMap<String, Triple<Long, String, MessageProtoInfo.Message>>()
    /**
     * Latest serverTime accepted per message type, or per type plus "-userId" for per-member
     * messages; a handler returns early when the incoming serverTime is smaller. Example: a status
     * for user 42 at 1000 stores key TypeTeamUserStatusResp-42 with 1000, so one arriving
     * afterwards with 900 is discarded.
     */
    val messageMap = hashMapOf<String, Long>()
    /**
     * Background jobs in lifecycleScope: the ack poller, the dismiss timeout, the one-second ride
     * timer and the wait-then-join loop; the last three are cancelled before being replaced.
     */
    var checkAckJob: Job? = null
    var dismissTeamJob: Job? = null
    var startRideTimeJob: Job? = null
    var joinTeamJob: Job? = null

    /**
     * The 15-second timer from downloadUpdateStatus that releases the click lock when no reply
     * arrives first.
     */
    var captainClickJob: Job? = null

    var captainNickName: String? = null // 队长nickname

    //分享相关
    var h5SharePage: String? = null
    /**
     * One grey span instance reused on each label to tint its prefix text.
     */
    val black = ForegroundColorSpan(Color.parseColor("#FF999999"))
    var subjectCove: String? = null

    /**
     * Click lock for the main button, set in setStartTeam and cleared by cancelUpdateStatus, the
     * 15-second timer, an ack timeout or a failed send; atomic because the timer clears it from an
     * IO coroutine.
     */
    private var mCaptainClickStatus = AtomicBoolean(false)
    /**
     * isRelease makes disConnectSocket run once; countDownDismissTeam resets both flags before
     * reconnecting. isFinish stops repeated finishing and status updates after a dismiss or a
     * teamStatus of 4.
     */
    var isRelease = false
    var isFinish = false

    /**
     * Entries moved out of ackMap by removeAckMap when their reply arrives; handlers that find
     * their sTraceId here return at once, so a reply delivered twice is applied once. Replies
     * whose trace id was never in ackMap are not recorded here.
     */
    private var dealAckMap = ConcurrentHashMap<String, Triple<Long, String, MessageProtoInfo.Message>>()
    var isFistJoin = true
    var atTheSameTimeStart = false

    val mPartyViewModel: PartyViewModel by viewModel()
    /**
     * Subject id of the current party, taken from the detail or the latest party info, and reused
     * when a party change request is resent.
     */
    var mSubjectId = 0
    /**
     * Set when a kick-out for this user arrives, so disConnectSocket skips sending
     * TypeActiveClose.
     */
    var isKitOut = AtomicBoolean()
    /**
     * Header image height, measured on the first app bar offset callback; 0 means not yet
     * measured.
     */
    var imgHeight = 0
    var allHeight = 0
    var mPartyTitle = ""
    /**
     * 进行课程跳转
     */
    val launchPartListActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        if (result.resultCode == 1000) {
            // Only result code 1000 triggers a change. The chosen id goes into a local that
            // shadows the subjectType field, so the field is left as is and the new party reaches
            // the screen only through the TypeTeamPartyChangeResp reply.
            val subjectType = result.data?.getIntExtra("subjectId", -1) ?: -1

            val partyTitle = result.data?.getStringExtra("partyTitle")
            Log.i(TAG, "9527 收到 ActivityResult subjectId = $subjectType")

            // Carries teamVersion 2, as the begin, dismiss and enter requests also do.
            val data = TeamMessageProtoInfo.TeamPartyChangeReq.newBuilder()
                .setTeamId(teamId.toLong())
                .setSubjectId(subjectType)
                .setTeamVersion(2L)
                .build()
            val currentTimeMillis = System.currentTimeMillis()
            val sTraceId = NetworkUtil.getTrackId(currentTimeMillis)
            val messageType = MessageProtoInfo.MessageType.TypeTeamPartyChangeReq.name
            val sendMessage = socketHelper.sendMessage(sTraceId, messageType, data.toByteString())
            // sendMessage returns a pair: first tells whether the send went out, second is the
            // built message kept with the ack entry. Only the captain's change request is tracked
            // for a timeout.
            if (sendMessage.first) {
                if (isCaptain) {
                    addAckMap(sTraceId, Triple(currentTimeMillis, messageType, sendMessage.second))
                }
                print("发送消息 切换派对 sendMessage messageType $messageType sTraceId $sTraceId teamId $teamId data ${GsonHolder.mGson.toJson(data)}  ")

            } else {
                ToastManager.instant.showShort(getString(R.string.net_work_error_reconnect))
            }
        }
    }

    /**
     * Registers a sent request for checkAckMap; a reply removes it through removeAckMap, otherwise
     * it expires after more than four seconds.
     */
    private fun addAckMap(sTraceId: String, ackMsg: Triple<Long, String, MessageProtoInfo.Message>) {
        ackMap[sTraceId] = ackMsg
        print("插入ACK消息Response判断 sTraceId $sTraceId currentTimeMillis ${ackMsg.first}  messageType ${ackMsg.second}")
    }

    /**
     * 自己取消更新状态
     */
    private fun cancelUpdateStatus() {
        // Stops the pending 15-second timer and unlocks the button at once; called when this
        // member's own status reply comes back, when a send fails and on resume.
        if (captainClickJob?.isActive == true) {
            captainClickJob?.cancel()
        }
        mCaptainClickStatus.set(false)
    }

    private fun captainStartCycling() {
        // Sends TeamPartyBeginReq for the current subject, 0 when the detail has none. On a failed
        // send the lock is released and the button restored; on success any older pending begin
        // request is dropped from ackMap before this one is tracked, so only the newest begin is
        // retried.
        val data = TeamMessageProtoInfo.TeamPartyBeginReq.newBuilder()
                .setTeamId(teamId.toLong())
                .setSubjectId(mTeamDetail?.teamInfo?.subjectId?.toLong() ?: 0L)
                .setTeamVersion(2L)
                .build()
        val currentTimeMillis = System.currentTimeMillis()
        val sTraceId = NetworkUtil.getTrackId(currentTimeMillis)
        val messageType = MessageProtoInfo.MessageType.TypeTeamPartyBeginReq.name
        val sendMessage = socketHelper.sendMessage(sTraceId, messageType, data.toByteString())
        if (!sendMessage.first) {
            cancelUpdateStatus()
            setPartyStatus()
            ToastManager.instant.showShort(getString(R.string.net_work_error_reconnect))
        } else {
            print("发送消息 开始派对 sendMessage messageType $messageType sTraceId $sTraceId teamId $teamId data ${GsonHolder.mGson.toJson(data)}  ")
            removeAckKey(messageType)
            addAckMap(sTraceId, Triple(currentTimeMillis, messageType, sendMessage.second))
        }
    }

    private fun checkAckJob() {
        // Polls ackMap every two seconds, starting two seconds after onCreate; the loop ends only
        // when the scope is cancelled or the kick-out handler cancels the job.
        checkAckJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(2000)
            while (true) {
                checkAckMap()
                delay(2000)
            }
        }
    }

    /**
     * Timeout for a dismiss request: a TypeTeamDisMissResp cancels this job, so the body only runs
     * when no reply came in time and the socket is still connected. It then drops the socket; a
     * team with a password closes the screen, one without resets isFinish, isRelease and the
     * helper's kick flag and reconnects.
     */
    private fun countDownDismissTeam(milliseconds: Long) {
        dismissTeamJob?.cancel()
        dismissTeamJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(milliseconds)
            withContext(Dispatchers.Main) {
                if (socketHelper.webSocket.isWsConnected) {
                    ToastManager.instant.showShort(getString(R.string.net_work_error_reconnect))
                    dismissloading()
                    releaseAll()
                    if (!mTeamDetail?.teamInfo?.usedPassword.isNullOrEmpty()) {
                        UIManager.sendFlutterTeamStatus()
                        activity?.finish()
                    } else {
                        isFinish = false
                        isRelease = false
                        socketHelper.isKitOut.set(false)
                        socketHelper.reconnect()
                    }
                }
            }
        }
    }

    private fun createSocket() {
        // Reconnects only when the socket is neither connected nor connecting, clearing the
        // helper's kick flag first.
        val webSocket = socketHelper.webSocket
        // 1 已连接, 0 连接中
        if ((webSocket.currentStatus != 1) && (webSocket.currentStatus != 0)) {
            socketHelper.isKitOut.set(false)
            socketHelper.reconnect()
        }
    }

    private fun disConnectSocket() {
        Log.i(TAG, "9527 disConnectSocket()")
        // Runs once while isRelease stays set; reached from releaseAll and the kick-out path.
        // TypeActiveClose is sent only when this user was not kicked out and the socket is up;
        // observers are cleared and the connection stopped in every case.
        if (isRelease) return
        isRelease = true
        if (!isKitOut.get()) {
            if (socketHelper.isConnect) {
                val sTraceId = NetworkUtil.getTrackId(System.currentTimeMillis())
                val messageType = MessageProtoInfo.MessageType.TypeActiveClose.name
                val sendMessage = socketHelper.sendMessage(
                        MessageProtoInfo.Message.newBuilder()
                                .setMessageType(messageType)
                                .setSTraceId(sTraceId)
                                .build().toByteArray().toByteString())
                Log.i("GlobalSocketHelper", "TypeActiveClose   $sendMessage   sTraceId  $sTraceId")
            }
        }
        socketHelper.cleanSocketObserver()
        socketHelper.stopConnect()
    }

    /**
     * Routes each socket message by type name to its handler on the UI thread; types not listed
     * are ignored. Handlers receive the untyped data and cast it to the protobuf response for that
     * type.
     */
    private fun dispatchMsgOnUi(msgData: SocketEvenData<Any>, mFragment: TeamDetailFragment) {
        Log.i(TAG, "9527 收到socket消息：msgData.messageType = ${msgData.messageType}")
        val data = msgData.data
        val serverTime = msgData.serverTime
        val traceId = msgData.traceId
        val sTraceId = msgData.sTraceId
        when (msgData.messageType) {
            MessageProtoInfo.MessageType.TypeTeamUserEnterResp.name -> {
                mFragment.onUserJoinRoom(data, serverTime, sTraceId)
            }
            MessageProtoInfo.MessageType.TypeTeamUserQuitResp.name -> {
                mFragment.onUserQuitRoom(data, serverTime)
            }
            MessageProtoInfo.MessageType.TypeTeamUserStatusResp.name -> {
                mFragment.onUserUpdateStatus(data, serverTime, sTraceId)
            }
            // A plain begin response goes on to the countdown screen; the captain-begin variant
            // passes false so onStartParty enters the party directly.
            MessageProtoInfo.MessageType.TypeTeamPartyBeginResp.name -> {
                mFragment.onStartParty(data, serverTime, sTraceId)
            }
            MessageProtoInfo.MessageType.TypeTeamPartyCaptainBeginResp.name -> {
                mFragment.onStartParty(
                    data, serverTime, sTraceId, false
                )
            }
            MessageProtoInfo.MessageType.TypeTeamCaptainResp.name -> {
                mFragment.onUpdateCaptain(data, serverTime)
            }
            MessageProtoInfo.MessageType.TypeTeamDisMissResp.name -> {
                // Dismiss reply: stops the loading dialog and the dismiss timeout before reporting
                // status, releasing the socket and finishing.
                mFragment.dismissloading()
                mFragment.dismissTeamJob?.cancel()
                UIManager.sendFlutterTeamStatus()
                mFragment.releaseAll()
                mFragment.onDismissTeam(data)
            }
            MessageProtoInfo.MessageType.TypeTeamPartyStatusRespResp.name -> {
                mFragment.updateTeamStatus(data)
            }
            MessageProtoInfo.MessageType.TypeTeamPartyChangeResp.name -> {
                mFragment.onUpdateTeamParty(data, sTraceId, msgData.clientTime)
            }
            MessageProtoInfo.MessageType.TypeConnConnected.name -> {
                //连接导致的重新加入房间
                mFragment.onAgainRoom(serverTime, traceId)
            }
            MessageProtoInfo.MessageType.TypeKickOut.name -> {
                // Ignored unless the fragment is resumed. Ack polling stops and pending requests
                // are dropped for any kick-out; only one naming this user sets both kick flags,
                // closes the socket without TypeActiveClose and shows a dialog that finishes the
                // activity.
                if (mFragment.isResumed) {
                    mFragment.checkAckJob?.cancel()
                    mFragment.ackMap.clear()
                    val data = data as TeamMessageProtoInfo.KickOutResp
                    if (data.userId.toString() == UserManager.instant.userId) {
                        mFragment.isKitOut.set(true)
                        mFragment.socketHelper.isKitOut.set(true)
                        mFragment.disConnectSocket()
                        KickOutDialog.newInstance(data.message, true) {
                            mFragment.activity?.finish()
                        }
                            .show(mFragment.childFragmentManager, "CommonTipsDialog")
                    }
                }
            }
            MessageProtoInfo.MessageType.TypeErrorMsg.name -> {
                val data = data as TaiMessageProtoInfo.ErrorResp
                mFragment.dismissloading()
                ToastManager.instant.showShort(data.msg)
                // Moves the failed request to dealAckMap, so checkAckMap will not resend it.
                mFragment.removeAckMap(sTraceId)
                val errorMsg = "TypeErrorMsg = ${data.msg}"
                if (socketIsDebug) {
                    Log.e(TAG, errorMsg)
                }
            }
        }
    }

    /**
     * 自己本地15秒后恢复默认状态
     */
    private fun downloadUpdateStatus() {
        // Any earlier timer is cancelled first so each click gets a full window; the reset waits
        // on IO and switches to Main for setPartyStatus because that touches views.
        captainClickJob?.cancel()
        captainClickJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(15000)
            mCaptainClickStatus.set(false)
            withContext(Dispatchers.Main) {
                setPartyStatus()
            }
        }
    }

    private fun enterParty() {
        // Scene courses pass FREE_MODEL.SCENE as lessonType unless PartyFactory reports digital
        // people for the team type; every other case passes null. The result arrives through
        // mPartyViewModel.getLessonData in initViews, which also dismisses the loading dialog.
        val repeatEntry = if (isScene()) {
            if (PartyFactory.isDigitalPeople(mTeamDetail?.teamInfo?.teamType)) null else FREE_MODEL.SCENE.value
        } else {
            null
        }
        showLoading()
        mPartyViewModel.startLesson(mTeamDetail?.teamInfo?.subjectId ?: 0, teamId = teamId.toInt(), uniqueId = uniqueId, lessonType = repeatEntry,
                fileId = mTeamDetail?.subjectInfo?.file_id)
    }

    /**
     * 退出并解散队伍
     */
    private fun exitOrDissolveTeam() {
        // Captain dialog: a callback value of 1 quits the team, any other value sends a dismiss
        // request, shows loading and arms a five-second timeout through countDownDismissTeam.
        // Members get a dialog where 1 quits and any other value does nothing.
        if (isCaptain) {
            activity?.let {
                ConfirmDialog(it, "",
                        resources.getString(R.string.are_you_sure_you_want_to_exit) + resources.getString(R.string.tap_blank_area_to_cancel),
                        resources.getString(R.string.team_detail_menu_dissolve),
                        resources.getString(R.string.exit_team),
                        false, false, true
                ) { isConfirm ->
                    if (isConfirm == 1) {
                        mTeamDetail?.teamInfo?.teamId?.let {
                            // The quit request is only sent when the team has a password; without
                            // one the screen still reports status, releases the socket and
                            // finishes.
                            if (mTeamDetail?.teamInfo?.usedPassword != null) {
                                //退出组队
                                val data = TeamMessageProtoInfo.TeamUserQuitReq.newBuilder()
                                        .setTeamId(teamId.toLong())
                                        .build()
                                val sTraceId = NetworkUtil.getTrackId(System.currentTimeMillis())
                                socketHelper.sendMessage(sTraceId, MessageProtoInfo.MessageType.TypeTeamUserQuitReq.name, data.toByteString())
                                print("发送消息 退出组队 sendMessage messageType ${MessageProtoInfo.MessageType.TypeTeamUserQuitReq.name} sTraceId $sTraceId teamId $teamId data ${GsonHolder.mGson.toJson(data)}  ")
                            }
                        }
                        UIManager.sendFlutterTeamStatus()
                        releaseAll()
                        activity?.finish()
                    } else {
                        mTeamDetail?.teamInfo?.teamId?.let {
                            //解散组队
                            val data = TeamMessageProtoInfo.TeamDisMissReq.newBuilder()
                                    .setTeamId(teamId.toLong())
                                    .setTeamVersion(2L).build()
                            val sTraceId = NetworkUtil.getTrackId(System.currentTimeMillis())
                            socketHelper.sendMessage(sTraceId, MessageProtoInfo.MessageType.TypeTeamDisMissReq.name, data.toByteString())
                            print("发送消息 退出并解散组队 sendMessage messageType ${MessageProtoInfo.MessageType.TypeTeamDisMissReq.name} sTraceId $sTraceId teamId $teamId data ${GsonHolder.mGson.toJson(data)}  ")

                        }
                        countDownDismissTeam(5000L)
                        showLoading()
                    }
                }.show()
            }
        } else {
            activity?.let {
                ConfirmDialog(it, "", resources.getString(R.string.are_you_sure_you_want_to_exit),
                        resources.getString(R.string.cancel), resources.getString(R.string.exit_team)) { isConfirm ->
                    if (isConfirm == 1) {
                        mTeamDetail?.teamInfo?.teamId?.let {
                            if (mTeamDetail?.teamInfo?.usedPassword != null) {
                                //退出组队
                                val data = TeamMessageProtoInfo.TeamUserQuitReq.newBuilder()
                                        .setTeamId(teamId.toLong())
                                        .build()
                                val sTraceId = NetworkUtil.getTrackId(System.currentTimeMillis())
                                socketHelper.sendMessage(sTraceId, MessageProtoInfo.MessageType.TypeTeamUserQuitReq.name, data.toByteString())
                                print("发送消息 退出组队 sendMessage messageType ${MessageProtoInfo.MessageType.TypeTeamUserQuitReq.name} sTraceId $sTraceId teamId $teamId data ${GsonHolder.mGson.toJson(data)}  ")
                            }
                        }
                        UIManager.sendFlutterTeamStatus()
                        releaseAll()
                        activity?.finish()
                    }
                }.show()
            }
        }
    }

    /**
     * Delegates to PartyFactory.isUserDigital with the team type and the captain flag; the lesson
     * observer uses it to choose between the party screen and staying here.
     */
    private fun getDigitalPeople() = mTeamDetail?.teamInfo?.teamType.let {
        PartyFactory.isUserDigital(mTeamDetail?.teamInfo?.teamType, isCaptain)
    }


    /**
     * Fades the header texts out and the subtitle in as the app bar collapses. Example: with a 300
     * px image and an offset of -150, the header texts get alpha 0.5 and the subtitle 0.5; at -300
     * or beyond the header texts are hidden and the back icon switches to the black drawable.
     */
    private fun initViewsOnAppBarOffset(layout: AppBarLayout, verticalOffset: Int) {
        if (imgHeight <= 0) {
            imgHeight = binding.teamImageLayout.measuredHeight
            allHeight = imgHeight + DensityUtils.dp2px(context, 10f)
        }
        if (kotlin.math.abs(verticalOffset) < imgHeight) {
            binding.subjectText.alpha = 1 - abs(verticalOffset).toFloat() / imgHeight
            binding.timeText.alpha = 1 - abs(verticalOffset).toFloat() / imgHeight
            binding.passwordText.alpha = 1 - abs(verticalOffset).toFloat() / imgHeight
            binding.ratingBar.alpha = 1 - abs(verticalOffset).toFloat() / imgHeight
            binding.subtitleText.alpha = abs(verticalOffset).toFloat() / imgHeight
            binding.imgBack.setImageResource(R.drawable.ic_nav_btn_back_white)
        } else {
            binding.subjectText.alpha = 0F
            binding.timeText.alpha = 0F
            binding.passwordText.alpha = 0F
            binding.ratingBar.alpha = 0F
            binding.subtitleText.alpha = 1F
            binding.imgBack.setImageResource(R.drawable.ic_nav_btn_back_black)
        }
    }

    private fun isScene(): Boolean {
        return subjectType == 3 //3 场景课程
    }

    /**
     * 检查用户资料是否有缺失
     */
    private fun isUserDataSet(): Boolean {
        // Missing fields default to 0 or "0" and so count as unset; a sex value of 255 also counts
        // as unset, while a null sex passes.
        val userInfo = UserManager.instant.userInfo
        val gender = userInfo?.sex
        var newHeight = userInfo?.newHeight ?: "0"
        val age = userInfo?.age ?: 0
        var newWeight = userInfo?.newWeight ?: "0"
        return !((age == 0) || (newHeight == "0") || (newWeight == "0") || ((gender != null) && gender.toInt() == 255))
    }

    /**
     * Hands the countdown screen the team detail, this user's captain and ready flags, the team id
     * and uniqueId when known. This user's row is found in the adapter by id and stamped with the
     * team's teamType before sending, which changes the adapter item itself; it is null when the
     * user is not listed.
     */
    private fun jumpToTeamCountdownActivity(isAtTheSameTimeStart: Boolean) {
        val intent = Intent(activity, TeamCountdownActivity::class.java)
        val bundle = Bundle()
        intent.putExtra("teamDetailBean", mTeamDetail)
        bundle.putBoolean("postIsCaptain", isCaptain)
        bundle.putBoolean("postIsReady", isReady)
        bundle.putInt("teamId", teamId.toInt())
        uniqueId?.let { bundle.putLong("postUniqueId", it) }
        bundle.putBoolean("AT_THE_SAME_TIME_START", isAtTheSameTimeStart)
        var teamUserItem = mAdapter.data.firstOrNull { UserManager.instant.userId == it.id?.toString() }
        Log.i(TAG, "9527 teamUserItem.teamType = ${teamUserItem?.teamType} ### ${teamUserItem?.nickname}  ### ${teamUserItem?.id}")
        teamUserItem?.teamType = mTeamDetail?.teamInfo?.teamType
        intent.putExtra("postTeamItem", teamUserItem)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * 断线重连 后加入房间
     */
    private fun onAgainRoom(serverTime: Long, traceId: Long) {
        // Skips TypeConnConnected messages older than the last one by serverTime, then reloads the
        // team detail and member list, whose observers rebuild the screen through showContent and
        // setNewData.
        val messageType = MessageProtoInfo.MessageType.TypeConnConnected.name
        val preServerTime = messageMap[messageType] ?: 0L
        print("接收消息 重新加入房间 dispatchMsg  messageType ConnConnected serverTime:$serverTime ,preServerTime:$preServerTime , traceId $traceId teamId $teamId  ")
        if (preServerTime > serverTime) return

        messageMap[messageType] = serverTime
        viewModel.getTeamSubjectInfo(teamId.toInt())
        viewModel.getTeamUser(teamId.toInt())

    }

    /**
     * Finishes once, and only for this team; isFinish blocks a second finish.
     */
    private fun onDismissTeam(data: Any?) {
        val dismissTeamResp = data as TeamMessageProtoInfo.TeamDisMissResp
        if (dismissTeamResp.teamId == teamId.toLong() && !isFinish) {
            isFinish = true
            requireActivity().finish()
        }
    }

    /**
     * Checks run in order: repeated reply, record uniqueId, move the ack, stale serverTime, other
     * team, not resumed, so uniqueId is taken even when a later check returns. Both begin types
     * share the TypeTeamPartyBeginResp key, and preServerTime is read before the update, so the
     * gap check compares with the previous begin; the first one compares with 0.
     */
    private fun onStartParty(data: Any?, serverTime: Long, sTraceId: String?, isStartCycling: Boolean = true) {
        val startPartyResp = data as TeamMessageProtoInfo.TeamPartyBeginResp
        val messageType = MessageProtoInfo.MessageType.TypeTeamPartyBeginResp.name
        var preServerTime = messageMap[messageType] ?: 0L

        if (dealAckMap[sTraceId] != null) return
        uniqueId = startPartyResp.uniqueId
        removeAckMap(sTraceId)

        if (preServerTime > serverTime) return
        messageMap[messageType] = serverTime

        if (startPartyResp.teamId != teamId.toLong()) return
        if (!isResumed) return

        // A subjectStatus of 0 ends handling: the lock and button are reset and the response
        // message is shown as a toast.
        if (startPartyResp.subjectStatus == 0L) {
            cancelUpdateStatus()
            setPartyStatus()
            ToastManager.instant.showShort(startPartyResp.message)
            return
        }

        if (abs(serverTime - preServerTime) < 9) {
            print("上一条消息跟这条消息，相差小于9S，不进行弹窗展示判断，因为有倒计时10S的开始操作")
            return
        }

        setPartyStatus()
        if (isStartCycling) {
            jumpToTeamCountdownActivity(isStartCycling)
        } else {
            atTheSameTimeStart = false
            enterParty()
        }
    }

    /**
     * Sets every listed member to role 1 and the named user to role 0 with the captain's status
     * and this serverTime; when that user is not in the list nothing changes, not even the roles.
     */
    private fun onUpdateCaptain(data: Any?, serverTime: Long) {
        //更新新队长
        val updateCaptainResp = data as TeamMessageProtoInfo.TeamCaptainResp
        val messageType = MessageProtoInfo.MessageType.TypeTeamCaptainResp.name
        val preServerTime = messageMap[messageType] ?: 0L
        if (preServerTime > serverTime) return
        messageMap[messageType] = serverTime

        if (updateCaptainResp.teamId != teamId.toLong()) return

        val team: MutableList<TeamUserBean> = mAdapter.data

        val findCaptain = team.find { it.id == updateCaptainResp.captainId } ?: return

        team.forEach {
            it.role = 1
        }

        findCaptain.apply {
            role = 0
            userStatus = updateCaptainResp.curCaptainStatus.toInt()
            updateStatusServerTime = serverTime
        }

        setTeamListUI(team)

    }

    /**
     * Only fetches the new subject; the mPartyInfoBean observer in initViews then rewrites
     * mTeamDetail and the header. The third argument is the message's clientTime as passed by
     * dispatchMsgOnUi.
     */
    private fun onUpdateTeamParty(data: Any?, sTraceId: String?, serverTime: Long) {
        val updateTeamPartyResp = data as TeamMessageProtoInfo.TeamPartyChangeResp
        val messageType = MessageProtoInfo.MessageType.TypeTeamPartyChangeResp.name
        var preServerTime = messageMap[messageType] ?: 0L

        if (dealAckMap[sTraceId] != null) return
        removeAckMap(sTraceId)

        if (preServerTime > serverTime) return
        messageMap[messageType] = serverTime

        if (updateTeamPartyResp.teamId != teamId.toLong()) return

        viewModel.getSubjectInfo(updateTeamPartyResp.subjectId.toString())
    }

    /**
     * Unlike the other handlers, messageMap is updated only after the team id check. A join with
     * role 0 makes that user captain after setting all others to role 1; when it is this user,
     * isCaptain is set here before setTeamListUI recomputes it.
     */
    private fun onUserJoinRoom(data: Any?, serverTime: Long, sTraceId: String?) {
        val userJoinResp = data as TeamMessageProtoInfo.TeamUserEnterResp
        val messageType = MessageProtoInfo.MessageType.TypeTeamUserEnterResp.name + "-" + userJoinResp.userId
        val preServerTime = messageMap[messageType] ?: 0L

        if (dealAckMap[sTraceId] != null) return
        removeAckMap(sTraceId)

        if (preServerTime > serverTime) return
        if (userJoinResp.teamId != teamId.toLong()) return
        messageMap[messageType] = serverTime

        mTeamDetail?.teamInfo?.memberCount = userJoinResp.memberCount.toInt()
        updateTeamCount(userJoinResp.memberCount.toInt())
        //用户当前状态
        val userStatus = userJoinResp.userStatus.toInt()
        val isSelf = if (userJoinResp.userId.toString().isNotEmpty()) userJoinResp.userId.toString() == UserManager.instant.userId else false

        val team: MutableList<TeamUserBean> = mAdapter.data
        var firstOrNull = team.find { it.id == userJoinResp.userId }
        if (userJoinResp.role == 0L) {
            //加入用户是队长
            captainNickName = userJoinResp.userName
            team.forEach {
                it.role = 1
            }
            if (isSelf) isCaptain = true
        }

        // A new member gets serverTime through coverItem; an existing one is updated and its
        // updateStatusServerTime set, which setNewData later compares to keep the newer status.
        if (firstOrNull == null) {
            firstOrNull = TeamUserBean()
            firstOrNull.coverItem(userJoinResp, userStatus, isSelf, serverTime)
            team.add(firstOrNull)
        } else {
            firstOrNull.coverItem(userJoinResp, userStatus, isSelf).apply {
                updateStatusServerTime = serverTime
            }
        }

        setTeamListUI(team)
    }

    /**
     * Requires API 24 because removeIf on a Java collection is only available from that level.
     * Removes every row with the leaving user's id; an unknown id leaves the list unchanged.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun onUserQuitRoom(data: Any?, serverTime: Long) {
        val userQuitResp = data as TeamMessageProtoInfo.TeamUserQuitResp
        val messageType = MessageProtoInfo.MessageType.TypeTeamUserQuitResp.name + "-" + userQuitResp.userId
        val preServerTime = messageMap[messageType] ?: 0L
        if (preServerTime > serverTime) return
        messageMap[messageType] = serverTime
        if (userQuitResp.teamId != teamId.toLong()) return

        val team = mAdapter.data
        //移除指定用户
        team.removeIf { it.id == userQuitResp.userId }
        setTeamListUI(team)
    }


    /**
     * A status for this user while not captain unlocks the button before the duplicate and stale
     * checks, so even a repeated reply ends the wait. The member's status and role are then
     * overwritten; an unknown user id changes nothing.
     */
    private fun onUserUpdateStatus(data: Any?, serverTime: Long, sTraceId: String?) {
        //更新用户状态
        val teamUserStatusResp = data as TeamMessageProtoInfo.TeamUserStatusResp
        val messageType = MessageProtoInfo.MessageType.TypeTeamUserStatusResp.name + "-" + teamUserStatusResp.userId
        val preServerTime = messageMap[messageType] ?: 0L
        if ((teamUserStatusResp.userId.toString() == UserManager.instant.userId) && !isCaptain) {
            cancelUpdateStatus()
        }

        if (dealAckMap[sTraceId] != null) return
        removeAckMap(sTraceId)
        if (preServerTime > serverTime) return
        messageMap[messageType] = serverTime
        if (teamUserStatusResp.teamId != teamId.toLong()) return

        val team: MutableList<TeamUserBean> = mAdapter.data
        val findUser = team.find { it.id == teamUserStatusResp.userId } ?: return
        findUser.apply {
            userStatus = teamUserStatusResp.status.toInt()
            role = teamUserStatusResp.role.toInt()
            updateStatusServerTime = serverTime
        }

        setTeamListUI(team)
    }


    private fun showLoading() = showDialog("")

    fun dismissloading() = dismissDialog()

    /**
     * Logs under the GlobalSocketHelper tag rather than TAG.
     */
    private fun print(s: String) {
        Log.i("GlobalSocketHelper", s)
    }

    private fun quitTeam(
            title: String,
            content: String,
            isCancel: Boolean,
            type: Int,
            isComePartyDetail: Boolean = true,
    ) {
        // Shows CommonTipsDialog with a QuitTeamHandler built from this fragment and the given
        // flags.
        CommonTipsDialog.newInstance(title, content, QuitTeamHandler(isCancel, this@TeamDetailFragment, type, isComePartyDetail)).show(childFragmentManager, "CommonTipsDialog")
    }

    /**
     * 释放所有
     */
    private fun releaseAll() {
        disConnectSocket()
    }

    /**
     * Drops every pending entry of the given type, walking a copy of the entries so removal during
     * the walk is allowed; because begin and status sends call this first, at most one of each is
     * tracked.
     */
    private fun removeAckKey(messageType: String) {
        ackMap.entries.toList().forEach {
            val (sTraceId, triple) = it
            val (currentTimeMillis, oldMsgType, sendMessage) = triple
            if (messageType == oldMsgType) {
                ackMap.remove(sTraceId)
                print("再次点击按钮，移除ackMsg中的消息 sTraceId $sTraceId oldMsgType $oldMsgType ,然后重发消息")
            }
        }
    }

    /**
     * Moves a replied request from ackMap to dealAckMap; null or empty trace ids are ignored, and
     * an unknown trace id only logs.
     */
    private fun removeAckMap(sTraceId: String?) {
        if (!TextUtils.isEmpty(sTraceId)) {
            var remove = ackMap.remove(sTraceId)
            if (sTraceId != null && remove != null) {
                dealAckMap[sTraceId] = remove
            }
            print("移除ACK消息Response判断 sTraceId $sTraceId" + "   currentTimeMillis ${remove?.first}" + "   messageType ${remove?.second}")
        }
    }

    /**
     * 准备， 取消准备 socket 请求
     */
    private fun sendPrepareOrCancelPrepareSocket(status: Long, infoStr: String) {
        // Status 5 is sent from the ready state and 6 otherwise, as setStartTeam and checkAckMap
        // choose; failure handling and ack tracking match captainStartCycling.
        val data = TeamMessageProtoInfo.TeamUserStatusReq.newBuilder()
                .setTeamId(teamId.toLong())
                .setStatus(status)
                .build()
        val currentTimeMillis = System.currentTimeMillis()
        val sTraceId = NetworkUtil.getTrackId(currentTimeMillis)
        val messageType = MessageProtoInfo.MessageType.TypeTeamUserStatusReq.name
        val sendMessage = socketHelper.sendMessage(sTraceId, messageType, data.toByteString())
        if (!sendMessage.first) {
            cancelUpdateStatus()
            setPartyStatus()
            ToastManager.instant.showShort(getString(R.string.net_work_error_reconnect))
        } else {
            removeAckKey(messageType)
            addAckMap(sTraceId, Triple(currentTimeMillis, messageType, sendMessage.second))
            print("发送消息 $infoStr sendMessage messageType $messageType sTraceId $sTraceId teamId $teamId data ${GsonHolder.mGson.toJson(data)}  ")
        }
    }

    /**
     * Picks the btnExit label and style from the captain flag, teamStatus and reserve. Captain:
     * only teamStatus 3 shows the dissolve button. Member: status 1 shows join unless reserve is
     * 1, status 3 shows cancel-reservation in style 4 when reserve is 1 and reserve-join in style
     * 0 otherwise, and other statuses hide it.
     */
    private fun setCaptainPermissions(teamDetailBean: TeamItemBean) {
        val isCaptainFlag = if (teamDetailBean.captainId.toString().isNotEmpty()) teamDetailBean.captainId.toString() == UserManager.instant.userId else false
        val teamStatus = teamDetailBean.teamStatus

        if (isCaptainFlag) {
            if (teamStatus == 3) {
                binding.btnExit.visibility = View.VISIBLE
                binding.btnExit.switchStyle(4)
                binding.btnExit.text = getString(R.string.team_detail_menu_dissolve)
            } else {
                binding.btnExit.visibility = View.GONE
            }
        } else {
            val isReserve = teamDetailBean.reserve == 1
            when (teamStatus) {
                1 -> {
                    if (isReserve) {
                        binding.btnExit.visibility = View.GONE
                    } else {
                        binding.btnExit.visibility = View.VISIBLE
                        binding.btnExit.switchStyle(0)
                        binding.btnExit.text = getString(R.string.team_detail_join)
                    }
                }
                2 -> {
                    binding.btnExit.visibility = View.GONE
                }
                3 -> {
                    binding.btnExit.visibility = View.VISIBLE
                    if (isReserve) {
                        binding.btnExit.switchStyle(4)
                        binding.btnExit.text = getString(R.string.team_detail_cancel_resever)
                    } else {
                        binding.btnExit.switchStyle(0)
                        binding.btnExit.text = getString(R.string.team_detail_resever_join)
                    }
                }
                else -> {
                    binding.btnExit.visibility = View.GONE
                }
            }
        }
    }

    private fun setLetsTango() {
        // Captain or cycling look: share-button background and lets_tango text in Montserrat bold
        // italic.
        binding.prepareText?.setBackgroundResource(R.drawable.bg_share_btn)
        binding.prepareText?.text = getString(R.string.lets_tango)
        binding.prepareText?.typeface = TypefaceUtils.instance.getMontserratBoldItalic(Utils.getApp())
        binding.prepareText?.paint?.isFakeBoldText = false
    }

    /**
     * Merges a fresh member list from the server with rows the socket already delivered. A current
     * row missing from the new list is kept only if it entered at or after serverTime or is marked
     * default; a row in both keeps the current userStatus when its stamp is newer. Example: the
     * server says user A has status 1 stamped 4000 while the socket set 6 at 4500, so A keeps 6.
     * Kept rows go first, then setTeamListUI sorts.
     */
    private fun setNewData(list: List<TeamUserBean>, serverTime: Long) {
        Log.i(TAG, "sortByData newData:${GsonHolder.mGson.toJson(list)}")
        val listSort: MutableList<TeamUserBean> = mutableListOf()
        mAdapter.data.forEach { pre ->
            val findUser = list.find { it.id == pre.id }
            if (findUser == null) {
                if ((pre.enterTime ?: 0L) < serverTime && pre.isDefault != true) return@forEach
                listSort.add(pre)
            } else {
                if ((findUser.updateStatusServerTime ?: 0L) < (pre.updateStatusServerTime ?: 0L)) {
                    findUser.userStatus = pre.userStatus
                }
            }
        }
        listSort.addAll(list)
        setTeamListUI(listSort)
    }

    private fun setPartyStatus() {
        // Cycling: everyone sees the lets_tango button and only the captain the change-party text.
        // Not cycling: the captain sees the same, members see the prepare or prepared button. The
        // button is made visible in all cases.
        if (isCycling) {
            setLetsTango()
            binding?.changePartyText?.visibility = if (isCaptain) View.VISIBLE else View.GONE
        } else {
            if (isCaptain) {
                setLetsTango()
                binding?.changePartyText?.visibility = View.VISIBLE
            } else {
                binding?.changePartyText?.visibility = View.GONE
                setPrepareStatus()
            }
        }
        binding?.prepareText?.visibility = View.VISIBLE
    }

    private fun setPrepareStatus() {
        // The font is reset first because setLetsTango may have set bold italic; isReady picks the
        // grey prepared look, otherwise prepare on the share background.
        binding.prepareText?.typeface = Typeface.DEFAULT
        binding.prepareText?.paint?.isFakeBoldText = false
        if (isReady) {
            binding.prepareText?.setBackgroundResource(R.drawable.btn_22_cccccc)
            binding.prepareText?.text = getString(R.string.prepared)
        } else {
            binding.prepareText?.setBackgroundResource(R.drawable.bg_share_btn)
            binding.prepareText?.text = getString(R.string.prepare)
        }
    }

    private fun setSocketStatus() {
        // Logs the socket state on entry using the four values the log strings name, then logs
        // every TEAM_CYCLING_UPDATE_STATUS event for the fragment's lifecycle.
        when (socketHelper.webSocket.currentStatus) {
            -1 -> {
                print("9527 进入时 socket 已断开")
            }
            0 -> {
                print("9527 进入时 socket 连接中")
            }
            1 -> {
                print("9527 进入时 socket 已连接")
            }
            2 -> {
                print("9527 进入时 socket 重连中")
            }
        }
        LiveEventBusHelper.get("TEAM_CYCLING_UPDATE_STATUS", String::class.java).observe(this, Observer { socketErrorMsg ->
            print(socketErrorMsg)
        })
    }

    private fun setStartTeam() {
        // Single entry point for the main button. The lock rejects a second tap until released,
        // then the 15-second fallback starts. Order matters: while cycling anyone enters the
        // party; otherwise the captain requests a start, a ready member sends 5 and others send 6.
        if (!isResumed) return
        if (mCaptainClickStatus.get()) {
            ToastManager.instant.showShort("您点的太快了")
            return
        }
        mCaptainClickStatus.set(true)
        downloadUpdateStatus()
        if (isCycling) {
            atTheSameTimeStart = false
            Log.i("TeamDetailFragment", "9527 test偶现点击没反应 enterParty()")
            enterParty()
            return
        }
        if (isCaptain) {
            Log.i("TeamDetailFragment", "9527 test偶现点击没反应 captainStartCycling()")
            captainStartCycling()
            return
        }
        if (isReady) {
            sendPrepareOrCancelPrepareSocket(5L, "取消准备")
            return
        }
        sendPrepareOrCancelPrepareSocket(6L, "准备")
        Log.i("TeamDetailFragment", "9527 test偶现点击没反应 sendPrepareOrCancelPrepareSocket()")
    }

    private fun setTeamListUI(list: MutableList<TeamUserBean>) {
        // Sorts with TeamUserComparator, shows the list and derives flags from it. isCaptain ends
        // true only if this user is role 0; isReady is copied only for non-captains, from this
        // user having userStatus 6. The isCycling field follows the captain's userStatus 2 only
        // for scene courses; the local isCycling only feeds the log in showTeamMemberUI.
        Log.i(TAG, "setTeamListUI ${GsonHolder.mGson.toJson(list)}")
        list.sortWith(TeamUserComparator())
        mAdapter.setList(list)

        var isCaptainFlag = false
        var isCycling = false
        var isReady = false

        for (bean in list) {
            val isSelf = if (bean.id.toString().isNotEmpty()) bean.id.toString() == UserManager.instant.userId else false
            val role = bean.role
            if (role == 0) {
                //队长
                captainNickName = bean.nickname
                if (isSelf) {
                    isCaptain = true
                    isCaptainFlag = true
                }
                if (bean.userStatus == 2) {
                    if (isScene()) {
                        this.isCycling = true
                    }
                    isCycling = true
                } else {
                    if (isScene()) {
                        this.isCycling = false
                    }
                }
            } else {
                //普通成员
                if (isSelf && bean.userStatus == 6) {
                    isReady = true
                }
            }
        }

        showTeamLeaderOrMember(isCaptainFlag, isCycling, isReady)

        setPartyStatus()
    }

    private fun setTimeStartTime() {
        val teamItemBean = mTeamDetail?.teamInfo
        // reserveTime is in seconds and is multiplied to milliseconds for formatting; without team
        // info the current time is shown. The grey span covers the first four characters, the
        // label before the spaces.
        val timeStr = TimeUtils.millis2String(if (teamItemBean != null) teamItemBean.reserveTime * 1000 else System.currentTimeMillis(), "MM-dd HH:mm")
        val str = "骑行时间    $timeStr"
        val span = SpannableString(str)
        span.setSpan(black, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.timeText.text = span
    }

    private fun showContent(teamDetailBean: TeamDetailBean) {
        // Runs for every detail load. Difficulty is halved for the rating bar, so 7 shows as 3.5.
        // The riding time label is only set here for non-scene courses; while cycling the ride
        // timer started through startCyclingTime overwrites it every second.
        mTeamDetail = teamDetailBean
        mPartyData = teamDetailBean.subjectInfo
        val teamItemBean = teamDetailBean.teamInfo

        isCycling = teamItemBean?.teamStatus == 2
        updateTeamStartTime()
        startCyclingTime() //非场景课程 === 骑行

        setPartyStatus()
        showPartyDetail(mPartyData?.cover, mPartyData?.title, (mPartyData?.difficulty
            ?: 0).toFloat() / 2, mPartyData?.info, mPartyData?.duration_type)

        binding?.teamNameText?.text = teamItemBean?.name

        val timeStr = TimeUtils.millis2String(if (teamItemBean != null) teamItemBean.reserveTime * 1000 else System.currentTimeMillis(), "MM-dd HH:mm")

        if (!isScene()) {
            val time = resources.getString(R.string.riding_time)
            val tx = SpannableString("$time    $timeStr")
            tx.setSpan(black, 0, time.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.timeText.text = tx
        }

        updateTeamCount(teamDetailBean.memberCount)

        val teamCode = resources.getString(R.string.team_code)
        val span = SpannableString("$teamCode    ${teamItemBean?.usedPassword}")
        span.setSpan(black, 0, teamCode.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.passwordText.text = span
    }

    private fun showPartyDetail(coverUrl: String?, title: String?, difficulty: Float, partyDes: String?, durationType: Int?) {
        // Glide shows the default cover while loading and on error; a null duration or title
        // prints as null in the subject text.
        Glide.with(requireContext())
                .load(coverUrl)//图片地址
                .placeholder(R.mipmap.ic_default_cover)
                .error(R.mipmap.ic_default_cover)
                .into(binding.teamImage)


        binding?.subjectText?.text = "${durationType}min $title"
        binding?.ratingBar?.setRating(difficulty)
    }

    private fun showTeamLeaderOrMember(isCaptain: Boolean, isCycling: Boolean, isReady: Boolean) {
        // Overwrites isCaptain with the computed flag, replacing the value set inside the
        // setTeamListUI loop; isReady is only touched for members.
        this.isCaptain = isCaptain
        if (!isCaptain) {
            showTeamMemberUI(isCycling, isReady)
        }
    }

    private fun showTeamMemberUI(isCycling: Boolean, isReady: Boolean) {
        this.isReady = isReady
        print("当前状态 $isReady" + "  队长是否骑行状态 $isCycling")
    }

    private fun socketJoinTeam(teamDetailBean: TeamDetailBean) {
        // Sends the enter request with the team's password as the user code and tracks it for an
        // ack; called from onOpen or from timeToJoinTeam once detail exists. A failed send only
        // shows a toast.
        val teamItemBean = teamDetailBean.teamInfo
        val data = TeamMessageProtoInfo.TeamUserEnterReq.newBuilder()
                .setTeamId(teamId.toLong())
                .setUserCode(teamItemBean?.usedPassword)
                .setVersion(2L)
                .setTeamVersion(2L)
                .build()
        val currentTimeMillis = System.currentTimeMillis()
        val messageType = MessageProtoInfo.MessageType.TypeTeamUserEnterReq.name
        val sTraceId = NetworkUtil.getTrackId(currentTimeMillis)
        val sendMessage = socketHelper.sendMessage(sTraceId, messageType, data.toByteString())
        if (!sendMessage.first) {
            ToastManager.instant.showShort(getString(R.string.net_work_error_reconnect))
        } else {
            val log = "发送消息 加入房间 sendMessage messageType $messageType sTraceId $sTraceId teamId $teamId data ${GsonHolder.mGson.toJson(data)}  "
            addAckMap(sTraceId, Triple(currentTimeMillis, messageType, sendMessage.second))
            print(log)
        }

    }

    private fun startCyclingTime() {
        // Starts, or restarts, the one-second ride timer only for non-scene teams that are
        // cycling.
        Log.i(TAG, "9527 isScene() = ${isScene()} ### isCycling = $isCycling")
        if (!isScene() && isCycling) {
            startRideTimeJob()
        }
    }

    private fun switchContent(isLoadFail: Boolean) {
        // Failure shows the reload layout, hides content and buttons and greys the back icon;
        // success restores both areas but leaves the icon filter as set.
        if (isLoadFail) {
            binding.loadFailLayout.visibility = View.VISIBLE
            binding.topLayout.visibility = View.GONE
            binding.buttonLayout.visibility = View.GONE
            binding.imgBack.setColorFilter(resources.getColor(R.color.color_999999))
        } else {
            binding.loadFailLayout.visibility = View.GONE
            binding.topLayout.visibility = View.VISIBLE
            binding.buttonLayout.visibility = View.VISIBLE
        }
    }

    private fun updateShowTime(isRidingStart: Boolean, teamStartTime: Long) {
        // Elapsed ride time is server time minus teamStartTime, formatted with times(). A negative
        // value, a zero start time or not cycling falls back to the reserved start time. Example:
        // serviceTime 1,000,000 and teamStartTime 940,000 pass 60,000 to times().
        Log.i(TAG, "9527 isRidingStart = $isRidingStart ## teamStartTime = $teamStartTime")
        if (isRidingStart && (teamStartTime != 0L)) {
            val showTime = ServiceTimeManager.serviceTime - teamStartTime
            Log.i(TAG, "9527 isRidintimegStart = $showTime")
            if (showTime < 0) {
                setTimeStartTime()
            } else {
                val str = "骑行时间    ${showTime.times()}"
                val s = SpannableString(str)
                s.setSpan(black, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.timeText.text = s
            }
        } else {
            setTimeStartTime()
        }
    }

    private fun updateTeamCount(count: Int) {
        binding.memberCountText?.text = count.toString() + getString(R.string.has_sign)
    }

    private fun updateTeamStartTime() {
        // Clears the start time when not cycling; while cycling it keeps the value set from the
        // detail observer.
        if (!isCycling) {
            teamStartTime = 0
        }
    }

    private fun updateTeamStatus(data: Any?) {
        // Ignored for other teams or once finished. teamStatus 2 turns cycling on and any other
        // value off; 4 also sets isFinish, which blocks later status updates and the dismiss
        // finish.
        val statusResp = data as TeamMessageProtoInfo.TeamPartyStatusResp
        if (statusResp.teamId == teamId.toLong() && !isFinish) {
            isCycling = statusResp.teamStatus == 2L
            updateTeamStartTime()
            startCyclingTime()
            setPartyStatus()

            if (statusResp.teamStatus == 4L) {
                isFinish = true
            }
        }
    }

    /**
     * Runs on the IO poller every two seconds; an entry expires after more than four seconds, so a
     * request sent at 0 ms is checked near 2000 and 4000 ms and expires on the pass near 6000 ms.
     * Expired begin and status requests unlock and redraw the button; each expired type listed
     * shows a reconnect hint.
     */
    suspend fun checkAckMap() {
        val curTime = System.currentTimeMillis()
        val averageTime = TimeUnit.SECONDS.toMillis(4)
        ackMap.entries.toList().forEach {

            val (sTraceId, triple) = it
            val (currentTimeMillis, messageType, _) = triple
            val timeDifference = curTime - currentTimeMillis
            print("检索 2S后有没有反馈的消息  msgType  $messageType  时间差 $timeDifference  sTraceId  $sTraceId  ")
            if ((timeDifference > averageTime)) {
                ackMap.remove(sTraceId)
                withContext(Dispatchers.Main) {
                    when (messageType) {
                        MessageProtoInfo.MessageType.TypeTeamPartyBeginReq.name -> {
                            captainClickJob?.cancel()
                            mCaptainClickStatus.set(false)
                            ToastManager.instant.showShort(getString(R.string.observe_network_error_hint_reconnect_manual))
                            setPartyStatus()
                        }
                        MessageProtoInfo.MessageType.TypeTeamUserStatusReq.name -> {
                            captainClickJob?.cancel()
                            mCaptainClickStatus.set(false)
                            ToastManager.instant.showShort(getString(R.string.observe_network_error_hint_reconnect_manual))
                            setPartyStatus()
                        }
                        MessageProtoInfo.MessageType.TypeTeamPartyChangeReq.name -> {
                            ToastManager.instant.showShort(getString(R.string.observe_network_error_hint_reconnect_manual))
                        }
                    }
                }
                // Resending only happens while the socket is connected. A stored message whose
                // number is above 2 ends the whole pass through return, leaving later entries for
                // the next pass.
                if (socketHelper.webSocket.isWsConnected) {
                    if (triple.third.number > 2) {
                        return
                    }
                    withContext(Dispatchers.Main) {
                        when (messageType) {
                            // Begin and status resends go through their normal senders, which
                            // track them again; the status value is picked from the current
                            // isReady.
                            MessageProtoInfo.MessageType.TypeTeamPartyBeginReq.name -> {
                                captainStartCycling()
                            }

                            MessageProtoInfo.MessageType.TypeTeamUserStatusReq.name -> {
                                sendPrepareOrCancelPrepareSocket(if (isReady) 5L else 6L, "自动重发消息，准备或取消准备")
                            }
                            MessageProtoInfo.MessageType.TypeTeamPartyChangeReq.name -> {
                                // The party change resend uses mSubjectId and is not added back to
                                // ackMap, so no further timeout follows it.
                                lifecycle.coroutineScope.launch {
                                    mTeamDetail?.teamInfo?.let {
                                        val data = TeamMessageProtoInfo.TeamPartyChangeReq.newBuilder()
                                                .setTeamId(teamId.toLong())
                                                .setSubjectId(mSubjectId)
                                                .setTeamVersion(2L)
                                                .build()
                                        val currentTimeMillis = System.currentTimeMillis()
                                        val sTraceId = NetworkUtil.getTrackId(currentTimeMillis)
                                        val sendMessage = socketHelper.sendMessage(sTraceId, messageType, data.toByteString())
                                        if (sendMessage.first) {
                                            print("发送消息 切换派对 sendMessage messageType $messageType sTraceId $sTraceId teamId $teamId data ${GsonHolder.mGson.toJson(data)}  ")

                                        } else {
                                            ToastManager.instant.showShort(getString(R.string.net_work_error_reconnect))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun disConnect() {
        super.disConnect()
    }

    override fun dispatchMsg(msgData: SocketEvenData<Any>) {
        // Socket callbacks are posted to the UI thread through the activity; when the fragment has
        // no activity the message is dropped.
        activity?.runOnUiThread { dispatchMsgOnUi(msgData, this@TeamDetailFragment) }
    }

    /**
     * Wires views and observers once. The detail observer fills mTeamDetail, subjectType and the
     * start time before showContent; member lists feed setNewData; party info after a change
     * patches mTeamDetail; lesson data decides the next screen. Reload, invite, change party and
     * main button clicks are each throttled to one per 500 ms.
     */
    override fun initViews() {
        LiveEventBusHelper.get("IN_PARTY_KICK_OUT", Boolean::class.java).observe(this, Observer {
            activity?.finish()
        })
        Log.i("TeamDetailFragment", "teamId:$teamId")
        val mContent = binding.root
        // Offsets the root by the status bar height; the cast expects FrameLayout params.
        val params = mContent.layoutParams as FrameLayout.LayoutParams
        params.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0)
        mContent.layoutParams = params
        BarUtils.setStatusBarLightMode(requireActivity(), false)
        BarUtils.setStatusBarColor(requireActivity(), ContextCompat.getColor(requireActivity(), R.color.black))
        binding.teamRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.teamRecyclerView.adapter = mAdapter
        // A successful join reports team status and reloads the team detail.
        viewModel.joinTeam.observe(this, Observer {
            UIManager.sendFlutterTeamStatus()
            viewModel.getTeamDetail(teamId)
        })
        setSocketStatus()
        setPrepareStatus()
        viewModel.getTeamUser(teamId.toInt())
        viewModel.mTeamSubjectDetailBean.observe(this, Observer {
            switchContent(false)
            // A team with status 2 shows a closed toast and finishes, yet the rest of this
            // observer still runs.
            if (it.teamInfo?.status == 2) {
                ToastManager.instant.showShort("组队已关闭")
                activity?.finish()
            }
            mSubjectId = it.subjectInfo?.subject_id ?: 0
            val startTime = it.teamStartTime
            // A start time of 0 or less keeps the previous value.
            if (startTime > 0) {
                teamStartTime = startTime
            }
            subjectType = it.teamInfo?.subjectType ?: 1
            showContent(it)
            it.teamInfo?.let { info ->
                h5SharePage = info.h5SharePage
            }
        })
        var lastRetryClickTime = 0L
        binding.reloadButton.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastRetryClickTime > 500L) {
                lastRetryClickTime = now
                viewModel.getTeamSubjectInfo(teamId.toInt())
            }
        }
        viewModel.mTeamSubjectDetailFail.observe(this, Observer {
            switchContent(true)
            joinTeamJob?.cancel()
        })
        viewModel.mTeamUserBean.observe(this, Observer {
            val listUser = it.listUser
            val serverTime = it.mServerTime ?: 0L
            // A null or empty member list is ignored, leaving the shown list as it is.
            if (!listUser.isNullOrEmpty()) {
                setNewData(listUser, serverTime)
            }
        })
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            initViewsOnAppBarOffset(layout, verticalOffset)
        })
        var lastShareClickTime = 0L
        binding.btnInvite.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastShareClickTime > 500L) {
                lastShareClickTime = now
                viewModel.getTeamStatus(teamId)
            }
        }
        viewModel.teamStatusBean.observe(this, Observer { bean ->
            if (bean != null) {
                // Shares only when the team is not closed and a share page was loaded; the message
                // quotes the captain's nickname.
                if (bean.status == 2) {
                    ToastManager.instant.showShort("组队已关闭")
                } else {
                    h5SharePage?.let { sharePage ->
                        val bitmap = BitmapFactory.decodeResource(context?.resources, R.mipmap.ic_launcher)
                        ShareHelper.shareUrl(sharePage, "组队骑行邀请", bitmap,
                                "\"$captainNickName\" 邀请你加入组队一起骑行派对", false)
                    }
                }
            }
        })
        binding.imgBack.setOnClickListener { exitOrDissolveTeam() }
        var lastChangePartyClickTime = 0L
        binding?.changePartyText?.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastChangePartyClickTime > 500L) {
                lastChangePartyClickTime = now
                launchPartListActivity.launch(Intent(requireActivity(), SelectPartyActivity::class.java))
            }
        }
        viewModel.mPartyInfoBean.observe(this, Observer { bean ->
            mSubjectId = bean.subject_id ?: 0
            mTeamDetail?.subjectInfo?.video_url = bean.video_url
            mTeamDetail?.subjectInfo?.title = bean.title
            mTeamDetail?.subjectInfo?.duration_type = bean.duration_type
            mTeamDetail?.subjectInfo?.file_id = bean.file_id
            mPartyData = bean
            mTeamDetail?.teamInfo?.subjectTitle = bean.title
            mTeamDetail?.teamInfo?.subjectInfo = bean.info
            mTeamDetail?.teamInfo?.subjectId = bean.subject_id
            mTeamDetail?.teamInfo?.subjectCover = bean.cover
            mTeamDetail?.teamInfo?.durationType = bean.duration_type ?: 0
            val difficulty = bean.difficulty?.toFloat()
            mTeamDetail?.teamInfo?.difficulty = difficulty
            showPartyDetail(bean.cover, bean.title, (difficulty ?: 0f) / 2, bean.info, bean.duration_type)
        })
        // Back press opens the same exit or dissolve dialog as the back icon instead of closing
        // the screen.
        activity?.onBackPressedDispatcher?.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitOrDissolveTeam()
            }
        })
        var lastPrepareClickTime = 0L
        binding.prepareText.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastPrepareClickTime > 500L) {
                lastPrepareClickTime = now
                setStartTeam()
            }
        }
        mPartyViewModel.getLessonData().observe(this, Observer { info ->
            dismissloading()
            // Entering needs FTMPManager.ftmpBle in State.Connected and complete profile data;
            // each missing condition shows a dialog where 1 opens the matching setup screen, and
            // handling stops.
            if (FTMPManager.ftmpBle?.state?.value != State.Connected) {
                activity?.let {
                    ConfirmDialog(it, "", getString(R.string.connect_tango_before_team_up),
                            getString(R.string.cancel), getString(R.string.connect_device)) { type ->
                        if (type == 1) {
                            ThirdDeviceAndServiceOpener(this@TeamDetailFragment)(type)
                        }
                    }.show()
                }
                return@Observer
            }
            if (!isUserDataSet()) {
                activity?.let {
                    ConfirmDialog(it, "", "为了让您的骑行数据更精准，请先完善相关资料",
                            "取消", "确定") { type ->
                        if (type == 1) {
                            PerfectBaseInfoOpener(this@TeamDetailFragment)(type)
                        }
                    }.show()
                }
                return@Observer
            }
            // A positive uniqueId from the lesson replaces the one from the begin response.
            val lessonUniqueId = info.uniqueId ?: 0L
            if (lessonUniqueId > 0L) {
                uniqueId = lessonUniqueId
            }
            val isDigitalPeople = getDigitalPeople()
            // Non-scene, non-digital teams open PartyDetailActivity; scene or digital teams only
            // log and stay here.
            if (!isScene() && !isDigitalPeople) {
                Log.i("yyyyy", "跳转派对播放 ")
                val intent = Intent(activity, PartyDetailActivity::class.java)
                mTeamDetail?.subjectInfo?.tempLessonId = info.lessonId
                intent.putExtra("VIDEO_DATA", mTeamDetail?.subjectInfo)
                intent.putExtra("SUBJECT_ID", mTeamDetail?.subjectInfo?.subject_id.toString())
                intent.putExtra("TEAM_ID", teamId.toInt())
                intent.putExtra("UNIQUE_ID", uniqueId)
                intent.putExtra("AT_THE_SAME_TIME_START", false)
                intent.putExtra("LESSON_DATA", info)
                val userId = UserManager.instant.userId
                val teamUserItem = mAdapter.data.firstOrNull { it.id?.toString() == userId }
                Log.i(TAG, "9527 teamUserItem.teamType = ${teamUserItem?.teamType} ### ${teamUserItem?.nickname}  ### ${teamUserItem?.id}")
                teamUserItem?.teamType = mTeamDetail?.teamInfo?.teamType
                intent.putExtra("TEAM_USER_ITEM", teamUserItem)
                // subjectInfo is also round-tripped through Gson into a Map and sent under
                // mapData; in such a map Gson turns numbers into doubles.
                val gson = Gson()
                mTeamDetail?.subjectInfo?.shareUrl = info.shareUrl
                val json = gson.toJson(mTeamDetail?.subjectInfo)
                Log.i("TeamCountdownActivity", "9527$json")
                val map = gson.fromJson<Map<String, Any>>(json, object : TypeToken<Map<String, Any>>() {}.type)
                intent.putExtra("mapData", map as Serializable)
                intent.putExtra("BLE_CONNECTED", FTMPManager.ftmpBle?.state?.value == State.Connected)
                activity?.startActivity(intent)
                return@Observer
            }
            Log.i("yyyyy", "跳转现场骑行界面 ")
        })
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_team_detail
    }

    override fun initViewModel(): TeamViewModel {
        // Koin-provided TeamViewModel handed to the base fragment.
        val teamViewModel: TeamViewModel by viewModel()
        return teamViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The observer is registered before connecting, then the ack poller starts and lives until
        // the lifecycle scope ends.
        super.onCreate(savedInstanceState)
        socketHelper.registerSocketObserver(this)
        createSocket()
        checkAckJob()
    }

    override fun onDestroy() {
        // Closes the socket once through releaseAll and drops any pending dismiss timeout.
        super.onDestroy()
        Log.i(TAG, "9527 onDestroy")
        releaseAll()
        dismissTeamJob?.cancel()
    }

    override fun onDestroyView() {
        // The observer is removed with the view, while the socket itself is closed in onDestroy.
        super.onDestroyView()
        Log.i(TAG, "9527 onDestroyView")
        socketHelper.unregisterSocketObserver(this)
    }

    override fun onOpen(webSocket: WebSocket?, response: Response?) {
        // Every successful open joins the team; if detail has not loaded yet, timeToJoinTeam waits
        // for it.
        super.onOpen(webSocket, response)
        Log.i(TAG, "9527 连接成功 onOpen")
        if (mTeamDetail != null) {
            socketJoinTeam(mTeamDetail!!)
        } else {
            timeToJoinTeam()
        }
    }

    override fun onPause() {
        // Stops the ride timer; it restarts when onResume's reload reaches showContent while
        // cycling.
        super.onPause()
        Log.i(TAG, "9527 onPause()")
        startRideTimeJob?.cancel()
    }

    override fun onReconnect(loseTime: Long) {
        super.onReconnect(loseTime)
    }

    override fun onResume() {
        // Clears a stale click lock, redraws the button and reloads the detail, which restarts the
        // ride timer through showContent when cycling.
        super.onResume()
        cancelUpdateStatus()
        setPartyStatus()
        viewModel.getTeamSubjectInfo(teamId.toInt())
        Log.i(TAG, "9527 onResume()")
    }

    fun startRideTimeJob() {
        // Updates the time label once a second on the main thread, starting immediately; the loop
        // runs until cancelled in onPause, by a restart or with the scope.
        Log.i(TAG, "9527 startRideTimeJob()")
        startRideTimeJob?.cancel()
        startRideTimeJob = lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                withContext(Dispatchers.Main) {
                    updateShowTime(isCycling, teamStartTime)
                }
                delay(1000)
            }
        }
    }

    fun timeToJoinTeam() {
        // Polls every 200 ms until showContent sets mTeamDetail, then joins; any earlier poll is
        // cancelled first, and a failed detail load cancels it in the mTeamSubjectDetailFail
        // observer.
        joinTeamJob?.cancel()
        joinTeamJob = lifecycleScope.launch(Dispatchers.IO) {
            while (mTeamDetail == null) {
                Log.i(TAG, "9527 循环查询 mTeamDetail == null")
                delay(200)
            }
            mTeamDetail?.let {
                socketJoinTeam(it)
            }
        }
    }

}
