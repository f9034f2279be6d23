/*
 * Shows a team-ride countdown from 9 to START, then starts the lesson and hands off to the party
 * player. initViews reads the team, the user and the role from the intent extras and sets up the
 * prepare button. It also starts a coroutine that lowers mCountDownNum once per second while two
 * AnimatorSets animate the large number and a fading copy of the last three seconds. When the
 * animation for START ends, a captain or a ready member calls enterParty, which asks
 * PartyViewModel for lesson data; the observers in initData then either finish with a toast or
 * open PartyDetailActivity. Pressing prepare sends a status message over the shared socket, and
 * isReady is set back if sending fails.
 */
package com.caldavan.tango.ui.team

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.ActivityTeamCountdownBinding
import com.caldavan.tango.factory.PartyFactory
import com.caldavan.tango.manager.GlobalSocketHelper
import com.caldavan.tango.ui.bluetooth.FTMPManager
import com.caldavan.tango.ui.party.PartyDetailActivity
import com.caldavan.tango.ui.party.PartyViewModel
import com.caldavan.tango.ui.team.bean.TeamDetailBean
import com.caldavan.tango.ui.team.bean.TeamUserBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.opensource.svgaplayer.SVGAParser
import com.cydefen.lib_mvvm.base.BaseActivity
import com.cydefen.lib_mvvm.bean.FREE_MODEL
import com.cydefen.lib_mvvm.utils.ToastManager
import com.cydefen.message.protobuf.proto.MessageProtoInfo
import com.cydefen.message.protobuf.proto.TeamMessageProtoInfo
import com.ralmeria.sdk.network.http.HttpManager
import com.ralmeria.sdk.network.util.NetworkUtil
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.TeamApi
import unnamed.GsonHolder
import com.juul.kable.State
import unnamed.LoadingDialog
import unnamed.SystemBarUtils.hideSupportActionBar
import unnamed.SystemBarUtils.hideNavKey
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import kotlin.LazyThreadSafetyMode

/**
 * 组队倒计时页面
 */
class TeamCountdownActivity : BaseActivity<ActivityTeamCountdownBinding, TeamViewModel>() {

    /**
     * Shared socket connection, used here only to send the prepare status.
     */
    val socketHelper: GlobalSocketHelper by lazy {
        GlobalSocketHelper.getInstance()
    }

    /**
     * Its lesson-start results are observed in initData.
     */
    val mPartyViewModel: PartyViewModel by viewModel()

    var listener: ((Int) -> Unit)? = null
    private val api: TeamApi = HttpManager.instance.create(TeamApi::class.java)
    private var mTeamDetail: TeamDetailBean? = null

    private val parser by lazy {
        val parser = SVGAParser.shareParser()
        parser.init(this)
        parser
    }

    // 是否同一时刻开始骑行
    var isTheSameTimeStart = false

    // 用户信息
    private var mTeamItem: TeamUserBean? = null

    // 是否是队长
    var isCaptain = false

    // 是否准备
    var isReady = false

    // 所属队伍id
    private var teamId = 0

    // 组队唯一id
    private var uniqueId: Long? = null

    // 主题类型 3：风景
    var subjectType: Int = 1

    /**
     * Sets the lesson type that enterParty sends and, together with digitalPeople, decides whether
     * initData opens the party player.
     */
    private val isScene: Boolean
        get() = subjectType == 3


    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    val create: Boolean by lazy {
        intent.getBooleanExtra("create", false)
    }

    override fun initVariableId(): Int = BR.viewModel

    override fun initViews() {
        val bundle = intent.extras

        intent?.run {
            // Both beans may be null if the extras are missing; later reads use safe calls and
            // fall back to 0 or defaults.
            mTeamDetail = getParcelableExtra<TeamDetailBean>("teamDetailBean")
            mTeamItem = getParcelableExtra<TeamUserBean>("postTeamItem")
        }

        isCaptain = bundle?.getBoolean("postIsCaptain", false) ?: false
        isReady = bundle?.getBoolean("postIsReady", false) ?: false
        // Bundle.getInt and getLong return 0 for a missing key, so a bundle without these keys
        // gives teamId 0 and uniqueId 0, not null; uniqueId is null only when the intent has no
        // extras.
        teamId = bundle?.getInt("teamId") ?: 0
        uniqueId = bundle?.getLong("postUniqueId")
        // Defaults to true when absent, unlike the other flags.
        isTheSameTimeStart = bundle?.getBoolean("AT_THE_SAME_TIME_START", true) ?: true

        Log.i("TeamCountdownActivity", "9527 ### isCaptain = $isCaptain ### isReady = $isReady ###" +
                " teamId = $teamId ### uniqueId = $uniqueId ### subjectId = ${mTeamDetail?.teamInfo?.subjectId}" +
                " ### ${mTeamDetail?.teamInfo?.subjectTitle}  ### ${mTeamDetail?.teamInfo?.subjectType}" +
                " ### teamUserItem.teamType = ${mTeamItem?.teamType} ### ${mTeamItem?.nickname}  ### ${mTeamItem?.id}")

        // 队长隐藏准备按钮
        if (isCaptain) {
            // At the end of the countdown captains are treated like ready members, so they get no
            // button.
            binding.prepareText.visibility = View.GONE
        }

        // 已准备时显示为已准备状态
        if (isReady) {
            // Same look as after a successful click, and not clickable, so a member who arrives
            // ready cannot send the status again.
            binding.prepareText.text = resources.getString(R.string.prepared)
            binding.prepareText.background =
                resources.getDrawable(R.drawable.btn_22_cccccc)
            binding.prepareText.isClickable = false
        }

        hideSystemUI()
        // initAnim creates the AnimatorSets that each tick of startCountDown starts through safe
        // calls.
        initAnim()
        startCountDown()

        //点击准备或者已准备，防抖
        var lastClick = 0L
        // lastClick is a local captured by this lambda, so the debounce state belongs to this
        // listener alone.
        binding.prepareText.setOnClickListener { // 添加防抖动
            if (isReady) return@setOnClickListener
            val currentTime = System.currentTimeMillis()
            // A tap within 500 ms of the previous one is dropped and still moves lastClick
            // forward, so a burst of taps 300 ms apart is rejected after the first.
            if (currentTime - lastClick < 500) {
                lastClick = currentTime
                return@setOnClickListener
            }
            lastClick = currentTime

            // Set before sending because sendPrepareOrCancelPrepareSocket puts it back to false
            // when the send fails; the check below then leaves the button clickable for another
            // try.
            isReady = true
            isTheSameTimeStart = true // 设置同步骑行状态
            printLog("发起准备，须变成已准备")
            sendPrepareOrCancelPrepareSocket(6, "准备") // 通过socket发送准备状态
            // The button changes to the prepared state only if the socket send succeeded.
            if (!isReady) return@setOnClickListener
            binding.prepareText.text = resources.getString(R.string.prepared)
            binding.prepareText.background =
                resources.getDrawable(R.drawable.btn_22_cccccc)
            binding.prepareText.isClickable = false
        }

        // Subject cover as the background, with the default cover as placeholder and on load
        // error.
        Glide.with(this).load(mTeamDetail?.teamInfo?.subjectCover)
            .apply(RequestOptions().placeholder(R.mipmap.ic_default_cover).error(R.mipmap.ic_default_cover))
            .into(binding.backgroundImage)
    }

    private fun hideSystemUI() {
        hideSupportActionBar(this, true, true)
        hideNavKey(this)
    }

    // 是否数字人
    private val digitalPeople get() = PartyFactory.isUserDigital(mTeamDetail?.teamInfo?.teamType, isCaptain)

    // 开始课程
    fun enterParty() {
        // Stays null unless the subject is a scene and the team type is not digital people, in
        // which case it is FREE_MODEL.SCENE's value.
        var freeModel: Int? = null
        if (isScene) {
            // 非数字人时使用场景模式
            if (!PartyFactory.isDigitalPeople(mTeamDetail?.teamInfo?.teamType)) {
                freeModel = FREE_MODEL.SCENE.value
            }
        }
        // Stays up until the getLessonData observer in initData or onDestroy dismisses it.
        showDialog("",true)
        // The result arrives later through the getLessonData or getLessonDataFailed LiveData
        // observed in initData; subjectId falls back to 0 when the team detail is missing.
        mPartyViewModel.startLesson(
            mTeamDetail?.teamInfo?.subjectId ?: 0,
            teamId = teamId,
            lessonType = freeModel,
            uniqueId = uniqueId,
            fileId = mTeamDetail?.subjectInfo?.file_id
        )
    }

    private fun initAnim() {
        // 初始化动画(加载立即播放的动画)
        val scaleXR = ObjectAnimator.ofFloat(binding.dialogNumText, "scaleX", 1.6f, 1.0f)
        val scaleYR = ObjectAnimator.ofFloat(binding.dialogNumText, "scaleY", 1.6f, 1.0f)
        val alphaR = ObjectAnimator.ofFloat(binding.dialogNumText, "alpha", 0.0f, 1.0f)
        // Main set: the number shrinks from 1.6x to normal size while fading in over 200 ms.
        mScoreNormalAnimSet = AnimatorSet()
        mScoreNormalAnimSet!!.interpolator = AccelerateInterpolator()
        mScoreNormalAnimSet?.playTogether(scaleXR, scaleYR, alphaR)
        mScoreNormalAnimSet?.duration = 200L
        // 添加动画监听器
        mScoreNormalAnimSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                // When this 200 ms animation ends, startCountDown has already lowered
                // mCountDownNum, so mCountDownNum + 1 is the number just shown: on the tick
                // showing 3, mCountDownNum is 2 and the copy shows 3; ticks 2 and 1 work the same,
                // so only the last three seconds get the fading copy.
                if (mCountDownNum in 0..2) {
                    binding.dialogNumSecText.visibility = View.VISIBLE
                    binding.dialogNumSecText.text = (mCountDownNum + 1).toString()
                    mScoreFadeAnimSet?.start()
                } else {
                    binding.dialogNumSecText.visibility = View.GONE
                }
                // Only the START tick ends with mCountDownNum at -1, so this runs once, 600 ms
                // after START appears, and switches to the main thread because both branches touch
                // the activity.
                if (mCountDownNum < 0) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        delay(600)
                        withContext(Dispatchers.Main) {
                            // Same as isCaptain || isReady; a member who never pressed prepare
                            // leaves instead of starting the lesson.
                            if (isCaptain || (!isCaptain && isReady)) {
                                enterParty()
                            } else {
                                // 非队长且未准备
                                finish()
                            }
                        }
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })

        //渐变消失动画。
        val scaleXS = ObjectAnimator.ofFloat(binding.dialogNumSecText, "scaleX", 1.5f, 3.5f)
        val scaleYS = ObjectAnimator.ofFloat(binding.dialogNumSecText, "scaleY", 1.5f, 3.5f)
        val alphaS = ObjectAnimator.ofFloat(binding.dialogNumSecText, "alpha", 1.0f, 0.0f)
        // Copy set: the second number grows from 1.5x to 3.5x while fading out over 320 ms; the
        // main set's end listener starts it.
        mScoreFadeAnimSet = AnimatorSet()
        mScoreFadeAnimSet!!.interpolator = AccelerateInterpolator()
        mScoreFadeAnimSet?.playTogether(scaleXS, scaleYS, alphaS)
        mScoreFadeAnimSet?.duration = 320L
    }

    // 倒计时数字
    private var mCountDownNum = 9

    var mScoreNormalAnimSet //主要的显示 N~1 的动画
            : AnimatorSet? = null

    private var mScoreFadeAnimSet //秒数渐隐动画
            : AnimatorSet? = null


    private fun startCountDown() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Ten ticks one second apart: with mCountDownNum at 9 down to 1 they show digits, the
            // tenth tick at 0 shows START, and after the loop mCountDownNum is -1.
            for (i in 0..9) {
                withContext(Dispatchers.Main) {
                    if (mCountDownNum > 0) {
                        binding.dialogNumText.text = mCountDownNum.toString()
                        binding.dialogNumText.setTextSize(
                            0,
                            resources.getDimension(R.dimen.team_down_time_text_size)
                        )
                    } else {
                        binding.dialogNumText.setTextSize(
                            0,
                            resources.getDimension(R.dimen.team_down_time_start_text_size)
                        )
                        binding.dialogNumText.text = "START"
                    }
                    mScoreNormalAnimSet?.start() // 启动动画
                }
                // Lowered right after the UI update and before the 200 ms animation ends, which
                // the end listener in initAnim relies on.
                mCountDownNum-- // 数值变化
                delay(1000)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Any failure closes the page; pair.second is cast to String, so it must hold the message
        // text.
        mPartyViewModel.getLessonDataFailed().observe(this, { pair ->
            val msg = pair.second as String
            ToastManager.instant.showShort(msg)
            finish()
        })

        // 课程数据
        mPartyViewModel.getLessonData().observe(this, {
            // Closes the dialog opened by enterParty.
            dismissDialog()

            // A null ftmpBle also counts as not connected, so the ride cannot go on without the
            // BLE device.
            if (FTMPManager.ftmpBle?.state?.value != State.Connected) {
                ToastManager.instant.showShort("检测到飞梭未连接,请先连接,再组队骑行")
                finish()
                return@observe
            }

            // 缓存uniqueID
            val uniqueID = it.uniqueId ?: 0L
            // Keeps the intent's uniqueId when the lesson data has none or 0.
            if (uniqueID > 0) {
                uniqueId = uniqueID
            }

            val isDigitalPeople = digitalPeople
            // Only teams that are neither scene nor digital open PartyDetailActivity and finish
            // here; in other cases the code only logs and the page stays open.
            if (!isScene && !isDigitalPeople) {
                Log.i("yyyyy", "跳转派对播放 ")
                val intent = Intent(this, PartyDetailActivity::class.java)
                // The lesson id is written onto subjectInfo before subjectInfo is attached.
                mTeamDetail?.subjectInfo?.tempLessonId = it.lessonId
                intent.putExtra(
                    "VIDEO_DATA",
                    mTeamDetail?.subjectInfo
                )
                intent.putExtra(
                    "SUBJECT_ID",
                    mTeamDetail?.subjectInfo?.subject_id.toString()
                )
                intent.putExtra("TEAM_ID", teamId)
                intent.putExtra("UNIQUE_ID", uniqueId)
                intent.putExtra("TEAM_USER_ITEM", mTeamItem)
                intent.putExtra("AT_THE_SAME_TIME_START", isTheSameTimeStart)
                intent.putExtra("LESSON_DATA", it)
                val gson = Gson()
                // Set before serializing, so the JSON map includes the share URL.
                mTeamDetail?.subjectInfo?.shareUrl = it.shareUrl
                val jsonString = gson.toJson(mTeamDetail?.subjectInfo)
                Log.i("TeamCountdownActivity", "9527$jsonString")
                // Turns subjectInfo into a map by a JSON round trip; Gson's default untyped
                // parsing returns JSON numbers as Double.
                val jsonMap = gson.fromJson<Map<String, *>>(jsonString, MapTypeToken().getType())
                intent.putExtra("mapData", jsonMap as Serializable)
                // Reads the connection state again; the check at the top of this observer has
                // already returned if it was not Connected then.
                intent.putExtra(
                    "BLE_CONNECTED",
                    FTMPManager.ftmpBle?.state?.value == State.Connected
                )
                startActivity(intent)
                finish()
            } else {
                Log.i("yyyyy", "跳转现场骑行界面 ")
            }
        })
    }

    fun printLog(logger: String) {
        Log.i("GlobalSocketHelper", logger)
    }


    /**
     * 准备或取消准备
     */
    fun sendPrepareOrCancelPrepareSocket(status: Long, statusDesc: String) {
        // The status comes from the caller; this file only sends 6, meaning prepare.
        val messageReq = TeamMessageProtoInfo.TeamUserStatusReq.newBuilder().apply {
            teamId = this@TeamCountdownActivity.teamId.toLong()
            this.status = status // 6：准备
        }.build()
        // The trace id comes from the current time and is logged below so the send can be matched.
        val sTraceId = NetworkUtil.getTrackId(System.currentTimeMillis())
        val result = socketHelper.sendMessage(
            sTraceId,
            MessageProtoInfo.MessageType.TypeTeamUserStatusReq.name,
            messageReq.toByteString()
        )
        // result.first tells whether the socket accepted the message; on failure a prepare (6)
        // sets isReady back to false, so the click listener leaves the button active.
        if (!result.first) {
            ToastManager.instant.showShort(getString(R.string.net_work_error_reconnect))
            if (status == 6L) isReady = false
            return
        }

        printLog(
            "发送消息 " + statusDesc + " sendMessage " + "messageType TypeTeamUserStatusReq"
                    + " sTraceId " + sTraceId
                    + " teamId " + this.teamId + " data " + GsonHolder.mGson.toJson(messageReq) + "  "
        )
    }

    override fun initViewModel(): TeamViewModel = getViewModel()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_team_countdown
    }

    /**
     * Dismisses again in case the page closes while the lesson request is still pending.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissDialog()
    }


    /**
     * Subclassed so Gson keeps the generic Map<String, Any> type at runtime.
     */
    class MapTypeToken : TypeToken<Map<String, Any>>()

}
