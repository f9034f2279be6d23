/*
 * Shows a user's profile page: tags, a ride summary grid, achievement medals, a ride calendar, an
 * advertising banner and, on the user's own profile, a monthly share button and a friend
 * recommendation dialog. initData attaches observers to PersonalViewModel and FansViewModel
 * LiveData and event-bus listeners that fill the views, and onResume triggers the fetches that
 * feed them, so the page reloads each time it returns to the foreground. The "userId" argument
 * picks the profile, and comparing it with UserManager's current user decides which own-profile
 * features appear. Share eligibility lives in mHasShareData, written by setRideData and read by
 * the share button, while the dialog's frequency relies on an open counter shared by AppStatus and
 * UserManager.
 */
package com.caldavan.tango.ui.user

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.AchievementMineAdapter
import com.caldavan.tango.adapter.RideDataAdapter
import com.caldavan.tango.databinding.FragmentPersonalBinding
import com.caldavan.tango.dialog.RecommendFriendDialog
import com.caldavan.tango.entity.FansInfo
import com.caldavan.tango.entity.LocalDataBean
import com.caldavan.tango.entity.user.DayBean
import com.caldavan.tango.entity.user.RecommendUserBean
import com.caldavan.tango.entity.user.RideOverViewBean
import com.caldavan.tango.entity.user.TagBean
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.net.HttpConstant
import com.caldavan.tango.utils.BuryingUtil
import com.caldavan.tango.widget.OnCalendarClickListener
import com.cydefen.lib_mvvm.base.BaseFragment
import com.cydefen.lib_mvvm.utils.ToastManager
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.AppStatus
import unnamed.EventBusHelper
import com.cydefen.lib_mvvm.utils.PermissionUtils.verifyPermissions
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * 个人
 */
class PersonalFragment : BaseFragment<FragmentPersonalBinding, PersonalViewModel>() {
    /**
     * Request code matched in onRequestPermissionsResult; results for any other code are ignored.
     */
    private val SDK_PERMISSION_REQUEST = 127

    private val mRideDataAdapter by lazy { RideDataAdapter() }
    private val mAchievementMineAdapter by lazy { AchievementMineAdapter() }

    /**
     * Recomputed from topBar's bottom edge on every scroll event rather than measured once.
     */
    private var toolbarHeight = 0f
    /**
     * False until setRideData sees nonzero ride figures; while false the share button shows a
     * toast instead of sharing.
     */
    private var mHasShareData = false

    private val mFansViewMode: FansViewModel by viewModel()
    /**
     * Kept so a new recommendation list can dismiss the previous dialog and so follow events from
     * the event bus can update the open one.
     */
    private var mRecommendDialog: RecommendFriendDialog? = null

    /**
     * Falls back to "0" when the argument is absent; compared with UserManager's user id to decide
     * own-profile behaviour.
     */
    val userId by lazy { arguments?.getString("userId") ?: "0" }

    /**
     * 获取推荐用户
     */
    private fun getRecommend() {
        // Runs only on the user's own profile and only while the restart flag is set; clearing the
        // flag first makes later onResume calls skip the fetch until it is set true again.
        if (userId.isNotEmpty() && userId == UserManager.instant.userId && AppStatus.mIsAppRestart) {
            AppStatus.mIsAppRestart = false
            mFansViewMode.getRecommendFriends(null, null, 0)
        }
    }

    /**
     * 设置骑行数据
     */
    private fun setRideData(rideData: RideOverViewBean) {
        // The position of each key picks the figure shown, so the RideDataKey array order must
        // match the index cases below; keys past index 4 add nothing.
        val keys = resources.getStringArray(R.array.RideDataKey)
        val list = mutableListOf<LocalDataBean>()
        keys.forEachIndexed { index, s ->
            when (index) {
                0 -> list.add(LocalDataBean(s, "${rideData.lessonCount ?: 0}"))
                // The time cell ignores its array label and builds one that includes
                // rideData.timeUnit.
                1 -> list.add(
                    LocalDataBean(
                        getString(R.string.time_num_parenthesis, rideData.timeUnit), rideData.totalTime
                    )
                )
                2 -> list.add(LocalDataBean(s, rideData.distance))
                3 -> list.add(LocalDataBean(s, rideData.powerAvg))
                4 -> list.add(LocalDataBean(s, "${rideData.calorie ?: 0}"))
            }
        }
        mRideDataAdapter.setList(list)
        // 当骑行时长 骑行天数 总里程 骑行课程 热量 任一为0时不能分享
        val totalRides = (rideData.distance ?: "0.0").toFloat()
        val totalRideTime = (rideData.totalTime ?: "0.0").toFloat()
        // A missing distance or time is read as 0.0 and blocks sharing, but a null activeDays,
        // lessonCount or calorie does not compare equal to 0 and so does not block it.
        mHasShareData = !(rideData.activeDays == 0 || totalRideTime == 0F || totalRides == 0F || rideData.lessonCount == 0 || rideData.calorie == 0)
    }

    /**
     * 显示推荐弹窗
     */
    private fun showRecommendDialog(recommendUserList: ArrayList<RecommendUserBean>) {
        // Dismissing a dialog that is still showing keeps only one recommendation dialog on
        // screen.
        if (mRecommendDialog?.isShowing == true) {
            mRecommendDialog?.dismiss()
        }
        // Follow taps go to FansViewModel.isFollowUser and detail taps open that user's profile.
        mRecommendDialog = RecommendFriendDialog.newInstance(
            recommendUserList, followListener =
            { userId, follow ->
                mFansViewMode.isFollowUser(userId, follow)
            },
            viewDetailListener = {
                UIManager.startOtherUser(requireContext(), it)
            }
        )
        mRecommendDialog?.show(childFragmentManager, "RecommendFriendDialog")
    }

    override fun initData() {
        super.initData()
        //获取广告
        viewModel.getAdvertising()
        viewModel.advertisingBean.observe(this@PersonalFragment, Observer {
            // A null advertising value leaves the banner image unchanged.
            it?.let {
                //加载广告
                Glide.with(requireContext())
                    .load(it.advertisingPhotoUrl)
                    .into(binding.bannerImage)
            }
        })
        //用户信息
        viewModel.userInfo.observe(this@PersonalFragment, Observer {
            // A null tag list is treated as empty, which leads to the add-tag prompt branch.
            val tagList = it.tag_list ?: arrayListOf()
            if (tagList.isNotEmpty()) {
                viewModel.isShowTag.set(true)
                viewModel.tagType.set(1)
                //显示主标签
                for (i in tagList.indices) {
                    val tagBean = tagList[i]
                    if (tagBean.is_main_tag == 1) {
                        binding.tvTagContent.text = tagBean.tag_name
                        break
                    }
                }
                if (tagList.size > 1) {
                    // For example four tags show "+3", and the right padding shrinks to 3dp next
                    // to the badge instead of the 8dp used without it.
                    binding.tvTagNum.text = "+" + (tagList.size - 1)
                    //展示多标签时设置间距
                    binding.tagLayout.setPadding(SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(3f), 0)
                    binding.tvTagNum.visibility = View.VISIBLE
                } else {
                    binding.tagLayout.setPadding(SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f), 0)
                    binding.tvTagNum.visibility = View.GONE
                }
            } else {
                viewModel.tagType.set(0)
                binding.tvTagContent.text = getString(R.string.add_tag)
                binding.tagLayout.setPadding(SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f), 0)
                binding.tvTagNum.visibility = View.GONE
                // isShowTag is set true only on the user's own profile; other profiles with no
                // tags get false.
                viewModel.isShowTag.set(userId.isNotEmpty() && userId == UserManager.instant.userId)
            }
        })
        //骑行数据
        viewModel.rideInfo.observe(this@PersonalFragment, Observer {
            //加载骑行数据
            setRideData(it)
            //成就勋章
            mAchievementMineAdapter.setList(it.achievement)
        })
        //加载日历
        viewModel.daysData.observe(this@PersonalFragment, Observer {
            binding.mineCalender.setData(it, 2021, 8, true, viewModel.daysLines)
        })
        // Subscribes to tag change events so user info, and with it this tag display, is refetched
        // after tags are set, cancelled or created.
        refreshItemTag()
        mFansViewMode.follow.observe(this, FollowStateObserver)
        // Follow changes published on the event bus are forwarded to the recommendation dialog
        // only if one has been created.
        EventBusHelper.getDefault().register(this, "FriendISFollow", FansInfo::class.java) { it ->
            mRecommendDialog?.let { it2 ->
                it2.updateFollow(it)
            }
        }
        mFansViewMode.mRecommendUser.observe(this@PersonalFragment, Observer {
            // The stored open count is copied into AppStatus; the dialog is offered when it is 0
            // or a multiple of the server frequency, default 10. With frequency 3, a stored count
            // of 6 shows the dialog and saves 7, while 7 shows nothing and saves 8.
            val isZero = UserManager.instant.personalOpenCount
            AppStatus.mPersonalOpenCount = isZero //个人页面打开次数
            if (isZero == 0 || AppStatus.mPersonalOpenCount % (it.frequency
                    ?: 10) == 0
            ) {
                it.recommendList?.let { recommendList ->
                    if (recommendList.size > 0) {
                        showRecommendDialog(recommendList)
                    }
                }
                // Both branches increment and persist the counter, so each recommendation response
                // counts as one opening whether or not a dialog appeared.
                AppStatus.mPersonalOpenCount++
                UserManager.instant.savePersonalOpenCount(AppStatus.mPersonalOpenCount)
            } else {
                AppStatus.mPersonalOpenCount++
                UserManager.instant.savePersonalOpenCount(AppStatus.mPersonalOpenCount)
            }
        })
        // On a failed fetch the counter still advances, through RecommendErrorObserver.
        mFansViewMode.mRecommendUserError.observe(this@PersonalFragment, RecommendErrorObserver)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.userId.set(userId)
        // The ride summary grid has three columns; the achievements list below scrolls
        // horizontally.
        binding.rvLatelyThirtyDetail.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvLatelyThirtyDetail.adapter = mRideDataAdapter
        binding.rvAchievement.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvAchievement.adapter = mAchievementMineAdapter
        // Any medal tap opens the medal page for this profile's userId, whichever medal was
        // tapped.
        mAchievementMineAdapter.setOnItemClickListener { _, _, _ ->
            BuryingUtil.instance.onActionEvent("Me_medal")
            val bundle = Bundle()
            bundle.putString("userId", userId)
            startContainerActivity(MyMedalFragment::class.java.canonicalName, bundle)
        }
        binding.mineCalender.setOnCalendarClickListener(object : OnCalendarClickListener {
            override fun onItemClick(x: Float, y: Float, touchDate: Int, data: DayBean) {
                // Only days with isOut false and isPartyIn true open the history; the infix and
                // evaluates both operands.
                if (!data.isOut and data.isPartyIn) {
                    BuryingUtil.instance.onActionEvent("Me_training-calendar")
                    val date = TimeUtils.millis2String(data.timeStamp, "yyyy-MM-dd")
                    UIManager.startHistory(userId, 5, date)
                }
            }
        })
        binding.mRLCycling.setOnClickListener {
            BuryingUtil.instance.onActionEvent("Me_cumulative-ride")
            // The cumulative ride entry opens history with today's date in yyyy-MM-dd form.
            val date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
            UIManager.startHistory(userId, 1, date)
        }
        binding.svMineCenter.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            toolbarHeight = binding.topBar.bottom.toFloat()
            if (scrollY.toFloat() <= toolbarHeight) {
                val scale: Float = scrollY.toFloat() / toolbarHeight
                val alpha: Int = (255 * scale).toInt()
                binding.topBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                binding.menuIcon.setImageResource(R.mipmap.ic_mine_menu)
                binding.msgIcon.setImageResource(R.drawable.ic_mine_msg)
                binding.backIcon.setImageResource(R.mipmap.ic_nav_btn_back_white)
                binding.scanIcon.setImageResource(R.drawable.ic_active_white_scan)
                BarUtils.setStatusBarLightMode(requireActivity(), false)
            } else {
                binding.topBar.setBackgroundColor(Color.argb(255, 255, 255, 255))
                binding.menuIcon.setImageResource(R.mipmap.ic_mine_menu_black)
                binding.msgIcon.setImageResource(R.drawable.ic_mine_msg_black)
                binding.backIcon.setImageResource(R.mipmap.ic_back_black)
                binding.scanIcon.setImageResource(R.drawable.ic_active_black_scan)
                BarUtils.setStatusBarLightMode(requireActivity(), true)
            }
        })
        // Closing only hides the banner layout; nothing is stored, so a later recreation of the
        // view shows it again.
        binding.personBannerClose.setOnClickListener {
            binding.advertisingLayout.visibility = View.GONE
        }
    }

    override fun initViews() {
        // On someone else's profile binding.settingButton is hidden, so its monthly share action is reachable
        // only for the user's own profile.
        if (userId.isEmpty() || userId != UserManager.instant.userId) {
            // Other users' profiles also switch to a transparent status bar.
            BarUtils.transparentStatusBar(requireActivity())
            binding.settingButton.visibility = View.GONE
        }
        binding.settingButton.setOnClickListener {
            // A tap before ride data has arrived also lands here, because mHasShareData starts
            // false.
            if (!mHasShareData) {
                ToastManager.instant.showShort(R.string.month_data_share_empty_toast)
            } else {
                BuryingUtil.instance.onActionEvent("Me_CurrentMonthData_shareBtn")
                // 分享本月的数据，日期取本月第一天的年月
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val cal = Calendar.getInstance()
                cal[Calendar.DATE] = 1
                val firstDayOfMonth: String = format.format(cal.time)
                // The share URL uses the signed-in user's id from UserManager, not the userId
                // argument, and substring(0, 7) cuts the timestamp to yyyy-MM.
                UIManager.startWebActivity(
                    requireContext(),
                    HttpConstant.WebUrls.getMonthShareUrl() + "?userId=" + UserManager.instant.userId + "&date=" + firstDayOfMonth.substring(0, 7),
                    "", true)
            }
        }
    }

    /**
     * Both tag events trigger the same user-info refetch; the event payload is ignored.
     */
    private fun refreshItemTag() {
        EventBusHelper.getDefault().register(this, "SET_OR_CANCEL_TAG", TagBean::class.java) { _ ->
            viewModel.getUserInfo(userId)
        }
        EventBusHelper.getDefault().register(this, "ANEW_CREATE_TAG", TagBean::class.java) { _ ->
            viewModel.getUserInfo(userId)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // verifyPermissions receives only the grant results; the permission names are not passed
        // on.
        if (requestCode == SDK_PERMISSION_REQUEST) {
            verifyPermissions(grantResults)
        }
    }

    /**
     * Runs on every return to the foreground, so profile, ride overview, red-dot and auth data are
     * refetched each time and the observers from initData redraw the page.
     */
    override fun onResume() {
        super.onResume()
        //更新数据
        viewModel.getUserInfo(userId)
        viewModel.getRideOverView(userId)
        //消息红点提示
        viewModel.messageRedDot()
        viewModel.getUserAuthInfo()
        getRecommend()
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Resolves the view model through Koin's lazy viewModel delegate and returns its instance.
     */
    override fun initViewModel(): PersonalViewModel {
        return viewModel<PersonalViewModel>().value
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_personal
    }

}
