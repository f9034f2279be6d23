/*
 * Shows a riding team's details after it is created or opened, and polls the server so the status,
 * member list and action button stay current. On launch the team comes from the "teamInfo" intent
 * extra, and the view model's teamDetail LiveData then replaces it on each refresh. When "create"
 * is true, a one-shot SVGA animation plays before a MotionLayout transition reveals the details;
 * otherwise the layout starts in its end state. onResume starts a 20-second polling job and
 * onPause cancels it. When the team is open or cycling, each refresh checks the Bluetooth
 * connection and either prompts the user to connect or hands off to TeamDetailFragment and closes.
 */
package com.caldavan.tango.ui.team

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.ActivityBuildTeamSuccessfulBinding
import com.caldavan.tango.dialog.CommonTipsDialog
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.bluetooth.FTMPManager
import com.caldavan.tango.ui.team.adapter.MyTeamAdapter
import com.caldavan.tango.ui.team.adapter.TeamMemberAdapter
import com.caldavan.tango.ui.team.bean.TeamItemBean
import com.caldavan.tango.ui.user.ThirdDeviceAndServiceFragment
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.cydefen.lib_mvvm.base.BaseActivity
import com.cydefen.lib_mvvm.bean.PartyTeam
import com.cydefen.lib_mvvm.utils.ToastManager
import com.ralmeria.sdk.network.http.HttpManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.getViewModel
import com.juul.kable.State
import unnamed.ConfirmDialog
import unnamed.LoadingDialog
import unnamed.ShareHelper
import unnamed.TeamApi
import com.opensource.svgaplayer.SVGADrawable
import java.text.SimpleDateFormat

/**
 * Whether the user is the captain, the team status and the reservation flag decide which single
 * action the exit button offers: dissolve, quit, join, reserve or cancel a reservation.
 */
class BuildTeamSuccessfulActivity :
    BaseActivity<ActivityBuildTeamSuccessfulBinding, TeamViewModel>() {
    private val TAG = "BuildTeamSuccessfulActivity"
    override fun initViewModel() = getViewModel<TeamViewModel>()
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_build_team_successful
    override fun initVariableId() = BR.viewModel
    /**
     * Retrofit-style service used directly for dissolve, quit and status calls; team details and
     * joining go through the view model instead.
     */
    private val api = HttpManager.instance.create(TeamApi::class.java)


    private val mAdapter = TeamMemberAdapter()
    /**
     * Read lazily from the intent; when the "create" extra is missing it is false, which skips the
     * intro animation.
     */
    val create by lazy {
        intent.getBooleanExtra("create", false)
    }

    /**
     * Polling interval in milliseconds (20 s) used by timeToQueryTeamStatus for the first delay
     * and between queries.
     */
    val CHECK_TIME = 20000L

    // 定时查询组队详情的任务
    var timeJob: Job? = null
    /**
     * Set from the intent in initViews, then overwritten by every teamDetail emission; the exit
     * button and the transition listener read the latest value.
     */
    var teamInfo: TeamItemBean? = null

    /**
     * Stays null unless quitTeam succeeds with isFinish, in which case it carries the "teamId"
     * extra back to the caller.
     */
    private var resultData: Intent? = null

    /**
     * Every exit path, including jumpToTeamDetail and the back button, reports RESULT_OK; only the
     * data differs.
     */
    override fun finish() {
        setResult(RESULT_OK, resultData)
        super.finish()
    }

    // 组队开放或骑行中时：设备已连接则进入组队详情，否则提示连接设备
    private fun checkBleConnect(teamStatus: Int?, teamId: Int) {
        // Only status 1 or 2 triggers the check, so other statuses neither prompt nor navigate.
        if (teamStatus == 1 || teamStatus == 2) {
            val ftmpBle = FTMPManager.ftmpBle
            // A missing FTMPManager.ftmpBle gives a null state, which is treated like a
            // disconnected device.
            val state = ftmpBle?.state?.value
            if (state != State.Connected) {
                Log.i(TAG, "9527 isBleConnectDialogShow = $isBleConnectDialogShow")
                // The observer fires on every poll, so this flag keeps a second dialog from
                // stacking while one is already open.
                if (isBleConnectDialogShow) {
                    return
                }
                ConfirmDialog(
                    this@BuildTeamSuccessfulActivity, "",
                    getString(R.string.connect_tango_before_team_up),
                    getString(R.string.cancel),
                    getString(R.string.connect_device),
                    onClick = {
                        if (it == 1) {
                            // 连接Tango设备
                            UIManager.startFragment(
                                this,
                                ThirdDeviceAndServiceFragment::class.java.canonicalName!!
                            )
                        }
                        isBleConnectDialogShow = false
                    }).show()
                // Reset inside onClick for either button, so the prompt can appear again on a
                // later refresh.
                isBleConnectDialogShow = true
            } else {
                // Connected while the team is open or cycling: leave this screen for the full
                // detail page.
                jumpToTeamDetail(teamId)
            }
        }
    }

    /**
     * TeamDetailFragment expects the id as a String under "teamId"; the activity finishes right
     * after starting it.
     */
    private fun jumpToTeamDetail(teamId: Int) {
        val fragment = TeamDetailFragment::class.java.canonicalName
        val args = Bundle().apply {
            putString("teamId", teamId.toString())
        }
        UIManager.startFragment(this, fragment, args)
        finish()
    }

    /**
     * Shared between checkBleConnect and the dialog callback; true only while the connect-device
     * prompt is open.
     */
    var isBleConnectDialogShow = false

    /**
     * NONE synchronization is enough because the dialog is only shown and dismissed from
     * lifecycleScope coroutines and UI callbacks.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this@BuildTeamSuccessfulActivity)
    }

    /**
     * The reference is cleared only when the job was still active; a finished job stays assigned
     * until the next replacement.
     */
    fun cancelTimeJob() {
        if (timeJob?.isActive == true) {
            timeJob?.cancel()
            timeJob = null
        }
    }

    override fun onPause() {
        super.onPause()
        Log.i(TAG, "9527 onPause()")
        // Stops polling while the screen is not visible; onResume restarts it.
        cancelTimeJob()
    }


    /**
     * Fetches immediately and then schedules polling, so the first timed query waits a full
     * CHECK_TIME.
     */
    override fun onResume() {
        super.onResume()
        val teamId = teamInfo?.teamId
        // Without a known team the id sent is 0, e.g. teamInfo null gives getTeamDetail("0").
        val id = if (teamId == null) {
            0
        } else {
            teamId.toInt()
        }
        viewModel.getTeamDetail(id.toString())

        timeToQueryTeamStatus(id)
    }

    /**
     * 每隔 CHECK_TIME 查询一次组队详情
     */
    fun timeToQueryTeamStatus(teamId: Int) {
        cancelTimeJob()
        // GlobalScope is not tied to the activity lifecycle, so this loop stops only through
        // cancelTimeJob.
        timeJob = GlobalScope.launch(Dispatchers.IO) {
            delay(CHECK_TIME)
            while (true) {
                viewModel.getTeamDetail(teamId.toString())
                delay(CHECK_TIME)
            }
        }
    }

    /**
     * Asks for confirmation first; the network call runs only when the dialog reports choice 1.
     * isFinish false keeps the screen open and reloads the team instead.
     */
    private fun quitTeam(
        title: String,
        content: String,
        isCaptain: Boolean,
        teamId: Int,
        isFinish: Boolean = true
    ) {
        val instance = CommonTipsDialog.newInstance(title, content, {
            if (it == 1) {
                lifecycleScope.launch {
                    loadingDialog.show()
                    try {
                        // Captains dissolve the team and other members quit it; both return a
                        // response whose code 0 means success.
                        val code = if (isCaptain) {
                            api.dissolveTeam(teamId.toString()).code//解散
                        } else {
                            api.quitTeam(teamId.toString()).code//退出组队
                        }
                        // Runs whenever the call returns without throwing, even when the code is
                        // not 0.
                        UIManager.sendFlutterTeamStatus()
                        if (code == 0) {
                            if (isFinish) {
                                resultData = Intent().apply {
                                    putExtra("teamId", teamId)
                                }
                                finish()
                            } else {
                                //重新刷新一遍数据
                                viewModel.getTeamDetail(teamId.toString())
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Reached after both success and a caught exception, so the loading dialog is
                    // always dismissed.
                    loadingDialog.dismiss()
                }
            }
        })
        instance.show(supportFragmentManager, "CommonTipsDialog")
    }

    /**
     * Sets only the exit button's visibility, style and label; the click itself is handled by the
     * listener set in initViews.
     */
    private fun setCaptainPermissions(teamInfo: TeamItemBean) {

        val captainId = teamInfo.captainId.toString()
        // Captain means captainId as a string equals the logged-in user's id.
        val isCaptain =
            captainId.isNotEmpty() && (captainId == UserManager.instant.userId)
        val status = teamInfo.teamStatus
        // A captain sees the button only at status 3, as dissolve; the captain has no action for
        // any other status.
        if (isCaptain) {
            if (status == 3) {
                binding.btnExit.visibility = View.VISIBLE
                binding.btnExit.switchStyle(4)
                binding.btnExit.setText(getString(R.string.team_detail_menu_dissolve))
                // Replaces the listener set in initViews with one that performs the same dissolve
                // confirmation.
                binding.btnExit.setOnClickListener {
                    val teamId = teamInfo.teamId
                    teamId?.toInt()?.let { teamIdint ->
                        val title = getString(R.string.team_detail_menu_dissolve)
                        val content = getString(R.string.team_dialog_exit_dissolve_msg)
                        quitTeam(title, content, true, teamIdint)
                    }
                }
            } else {
                binding.btnExit.visibility = View.GONE
            }
        } else {
            // 已预约
            val reserve = teamInfo.reserve == 1
            // For members: status 1 offers quit if reserved, otherwise join; status 2 hides the
            // button; status 3 offers cancel-reservation or reserve-join; any other value hides
            // it.
            when (status) {
                1 -> {
                    binding.btnExit.visibility = View.VISIBLE
                    if (reserve) {
                        binding.btnExit.switchStyle(4)
                        binding.btnExit.setText(getString(R.string.team_detail_menu_exit))
                    } else {
                        binding.btnExit.switchStyle(0)
                        binding.btnExit.setText(getString(R.string.team_detail_join))
                    }
                }
                2 -> {
                    binding.btnExit.visibility = View.GONE
                }
                3 -> {
                    if (reserve) {
                        binding.btnExit.switchStyle(4)
                        binding.btnExit.setText(getString(R.string.team_detail_cancel_resever))
                    } else {
                        binding.btnExit.switchStyle(0)
                        binding.btnExit.setText(getString(R.string.team_detail_resever_join))
                    }
                    binding.btnExit.visibility = View.VISIBLE
                }
                else -> {
                    binding.btnExit.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Shared SVGA parser, initialised with this activity on first use, which is only in the create
     * branch.
     */
    private val parser by lazy {
        SVGAParser.shareParser().apply {
            init(this@BuildTeamSuccessfulActivity)
        }
    }

    private fun setTeamData(
        coverUrl: String?,
        title: String?,
        reserveTimes: Long,
        ticket: String?,
        difficulty: Float,
    ) {
        // The placeholder stays when coverUrl is null or still loading.
        Glide.with(this)
            .load(coverUrl)
            .placeholder(R.mipmap.bg_party_cover_place_holder)
            .into(binding.coverImage)
        binding.headerText.text = title
        val colorSpan = ForegroundColorSpan(Color.parseColor("#FF999999"))
        // reserveTimes is in seconds and is converted to milliseconds; it is formatted in the
        // default time zone, e.g. 0 shows the epoch in local time.
        val sdf = SimpleDateFormat("MM-dd HH:mm").format(reserveTimes * 1000)
        val time = resources.getString(R.string.riding_time).let {
            val ss = SpannableString(resources.getString(R.string.riding_time) + "    " + sdf)
            // Only the label prefix turns grey; the four spaces and the time keep the view's own
            // colour.
            ss.setSpan(colorSpan, 0, it.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            ss
        }
        binding.startTime.text = time
        val codeTitle = resources.getString(R.string.team_code)
        val code = (resources.getString(R.string.team_code) + "    " + ticket).let {
                val ss = SpannableString(it)
                // Same pattern as the start time: grey label, then four spaces and the ticket,
                // which prints "null" when missing.
                ss.setSpan(colorSpan, 0, codeTitle.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                ss
        }
        binding.usedPassword.text = code
        // Difficulty is on a scale twice that of the rating bar, e.g. difficulty 7 shows 3.5 stars
        // and the default 2.0 shows 1.
        binding.ratingBar.rating = (difficulty / 2).toFloat()
    }

    override fun initViews() {
        // Must be read before the observer and the create branch, which both depend on it.
        teamInfo = intent.getParcelableExtra("teamInfo")
        //设置状态栏
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setStatusBarColor(
            this@BuildTeamSuccessfulActivity,
            ContextCompat.getColor(this, R.color.black)
        )
        // Pushes the MotionLayout below the status bar; reassigning layoutParams makes the new
        // margin take effect.
        val scrollView = binding.motionLayout
        (scrollView.layoutParams as FrameLayout.LayoutParams).setMargins(
            0,
            BarUtils.getStatusBarHeight(),
            0,
            0
        )
        scrollView.layoutParams = scrollView.layoutParams
        EventBus.getDefault().post(PartyTeam("title"))
        // Computed once from the intent's team; the observer, the BLE check and the joinTeam
        // refresh keep using this value even after teamInfo is updated.
        val teamId =
            if (teamInfo == null || teamInfo?.teamId == null) 0 else teamInfo?.teamId!!.toInt()
        // Each emission (initial load, poll or post-action refresh) redraws members, header,
        // status, button and team data, then re-runs the BLE check.
        viewModel.teamDetail.observe(this) { info ->
            info.memberList?.let {
                mAdapter.setList(it)
            }
            info.teamInfo?.let { temInfo ->
                teamInfo = temInfo
                // The invite button gets a listener only when the team has a share page, and it
                // reads the team as it was at this emission.
                temInfo.h5SharePage?.let { h5Url ->
                    binding.btnInvite.setOnClickListener {
                        temInfo.teamId?.toInt()?.let { teamId ->
                            inviteTeam(teamId, h5Url, temInfo.captainNickName ?: "")
                        }
                    }
                }
                MyTeamAdapter.setDrawable(binding.status, temInfo.status)
                binding.teamTextTeamName.text = temInfo.name
                // Shows the member count followed by the "has_sign" label, e.g. "5 " plus that
                // label.
                binding.teamTextNumber.text =
                    temInfo.memberCount.toString() + " " + getString(R.string.has_sign)
                temInfo.teamStatus?.let {
                    setTeamStatus(it.toInt())
                }

                // 设置队长权限
                setCaptainPermissions(temInfo)
                // With no difficulty the cover, title, time and code are left as they are.
                temInfo.difficulty?.let {
                    setTeamData(
                        temInfo.subjectCover,
                        temInfo.subjectTitle,
                        temInfo.reserveTime,
                        temInfo.usedPassword,
                        it.toFloat()
                    )
                }
            }

            val teamStatus = info.teamInfo?.teamStatus
            Log.i(TAG, "9527 teamStatus = $teamStatus")
            // Uses the status just received but the teamId fixed at startup.
            checkBleConnect(teamStatus?.toInt(), teamId)
        }
        binding.toolbar.toolbarBack.setOnClickListener { finish() }
        binding.teamRv.layoutManager = LinearLayoutManager(this)
        // Before the transition the card shows the animation; once it finishes the page takes its
        // flat, full-screen look.
        binding.motionLayout.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout, i: Int, i1: Int) {
                // The first frame of movement hides the intro and flattens the card so the reveal
                // does not show the animation area.
                binding.svgaImage.visibility = View.GONE
                binding.text.visibility = View.GONE
                binding.cardView.radius = 0f
                binding.cardView.elevation = 0f
            }

            override fun onTransitionChange(motionLayout: MotionLayout, i: Int, i1: Int, v: Float) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout, i: Int) {
                binding.root.background =
                    ContextCompat.getDrawable(
                        this@BuildTeamSuccessfulActivity,
                        R.drawable.base_bottom_dialog_bg
                    )
                binding.toolbar.toolbarBack.setImageResource(R.mipmap.ic_nav_btn_back_white)
                binding.teamRv.adapter = mAdapter
                // The team's status as last known (from the intent or the latest detail); without
                // one, a teamStatus extra or else status 3 is shown.
                val intExtra = teamInfo?.teamStatus ?: intent.getIntExtra("teamStatus", 3)
                setTeamStatus(intExtra)
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout,
                i: Int,
                b: Boolean,
                v: Float
            ) {
            }
        })


        // Create mode fills in the header from the intent at once, because the first detail
        // response may arrive after the animation starts.
        if (create) {
            val coverUrl = teamInfo?.subjectCover
            val ticket = teamInfo?.usedPassword
            val title = teamInfo?.subjectTitle
            val reserveTimes = teamInfo?.reserveTime ?: 0L
            // A default of 2.0 gives one star when the intent has no difficulty.
            val difficulty = teamInfo?.difficulty ?: 2.0f
            setTeamData(coverUrl, title, reserveTimes, ticket, difficulty)
            parser.decodeFromAssets(
                "bulid_team_successful.svga",
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val drawable = SVGADrawable(videoItem)
                        binding.svgaImage.setImageDrawable(drawable)
                        // Plays once; after 1330 ms the caption is set and the reveal transition
                        // starts.
                        binding.svgaImage.loops = 1
                        binding.svgaImage.startAnimation()
                        binding.text.postDelayed({
                            binding.text.text = "队伍发起成功"
                            binding.motionLayout.transitionToEnd()
                        }, 1330)
                    }

                    override fun onError() {}
                })
        } else {
            // Non-create mode applies the same end state as onTransitionCompleted directly,
            // without animating; the status text comes later from the observer.
            binding.svgaImage.visibility = View.GONE
            binding.text.visibility = View.GONE
            binding.cardView.radius = 0f
            binding.cardView.elevation = 0f
            binding.motionLayout.progress = 1.0f
            binding.root.background = ContextCompat.getDrawable(this, R.drawable.base_bottom_dialog_bg)
            binding.toolbar.toolbarBack.setImageResource(R.mipmap.ic_nav_btn_back_white)
            binding.teamRv.adapter = mAdapter
        }
        // After a join attempt, Flutter is notified and the team is reloaded using the startup
        // teamId.
        viewModel.joinTeam.observe(this) {
            UIManager.sendFlutterTeamStatus()
            viewModel.getTeamDetail(teamId.toString())
        }
        binding.btnExit.setOnClickListener {
            // Ignored until some team is known, from the intent or a detail response.
            val info = teamInfo ?: return@setOnClickListener
            val captainId = info.captainId.toString()
            val isCaptain =
                captainId.isNotEmpty() && (captainId == UserManager.instant.userId)
            val status = info.teamStatus
            val teamId = info.teamId
            val reserve = info.reserve == 1
            // Captain at status 3 dissolves; other captain statuses do nothing, matching the
            // hidden button.
            if (isCaptain) {
                if (status == 3) {
                    teamId?.toInt()?.let { teamIdint ->
                        val title = getString(R.string.team_detail_menu_dissolve)
                        val content = getString(R.string.team_dialog_exit_dissolve_msg)
                        quitTeam(title, content, true, teamIdint)
                    }
                }
            } else {
                // For status 1 or 2, a reserved member quits and the screen closes; an unreserved
                // member joins with the team password, or with an empty string if there is none.
                if (status == 1 || status == 2) {
                    if (reserve) {
                        teamId?.toInt()?.let { teamIdint ->
                            val title = getString(R.string.team_detail_menu_exit)
                            val content = getString(R.string.team_dialog_exit_msg)
                            quitTeam(title, content, false, teamIdint)
                        }
                    } else {
                        viewModel.joinTeam(info.usedPassword ?: "")
                    }
                } else if (status == 3) {
                    if (reserve) {
                        teamId?.toInt()?.let { teamIdint ->
                            val title = getString(R.string.team_detail_cancel_resever)
                            val content = getString(R.string.team_dialog_cancel_resever_content)
                            quitTeam(title, content, false, teamIdint, false)
                        }
                    } else {
                        viewModel.joinTeam(info.usedPassword ?: "")
                    }
                }
            }

        }
    }

    /**
     * Values outside 1–4 leave tvStatus as it was.
     */
    private fun setTeamStatus(intExtra: Int) {
        when (intExtra) {
            1 -> {
                binding.tvStatus.isVisible = true
                binding.tvStatus.text = getString(R.string.team_state_open)
            }
            2 -> {
                binding.tvStatus.isVisible = true
                binding.tvStatus.text = getString(R.string.team_state_cycling)
            }
            3 -> {
                binding.tvStatus.isVisible = true
                binding.tvStatus.text = getString(R.string.team_state_not_started)
            }
            4 -> {
                binding.tvStatus.isVisible = true
                // Status 4 (ended) also hides the invite button.
                binding.btnInvite.isVisible = false
                binding.tvStatus.text = getString(R.string.team_state_end)
            }
        }
    }


    /**
     * Checks the live team status before sharing, so an invite is not sent for a team the server
     * reports as closed.
     */
    private fun inviteTeam(teamId: Int, h5Url: String, captainName: String) {
        lifecycleScope.launch {
            loadingDialog.show()
            try {
            // A response with null data does nothing.
            api.getTeamStatus(teamId.toString()).data?.let { teamStatus ->
                if (teamStatus.status == 2) {
                    ToastManager.instant.showShort("组队已关闭")
                } else {
                    // The app launcher icon is the share thumbnail; the description quotes the
                    // captain's nickname, which is empty when unknown.
                    val bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.ic_launcher
                    )
                    ShareHelper.shareUrl(
                        h5Url,
                        "组队骑行邀请",
                        bitmap,
                        "\"${captainName}\" 邀请你加入组队一起骑行派对",
                        false
                    )
                }
            }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after success and after a caught exception, so the loading dialog never stays
            // open.
            loadingDialog.dismiss()
        }

    }
}
