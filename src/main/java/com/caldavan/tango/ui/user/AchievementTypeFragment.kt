/*
 * Shows a user's achievement medals in two linked views: a horizontal ViewPager2 with one item
 * fragment per achievement, and a horizontal level strip whose items curve along an arc. Both
 * views share one index, currentPageIndex, and every change of selection goes through syncShow.
 * syncShow moves whichever view did not start the change, then refreshes the heading, description,
 * date and share card for that achievement. initViewObservable reads the arguments and builds the
 * page fragments first, because initAchieveLogo and initAchieveLevel use that data. A share tap
 * renders the content layout to a bitmap and opens MedalShareDialogActivity.
 */
package com.caldavan.tango.ui.user

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.common.adapter.AchievementLevelAdapter
import com.caldavan.tango.common.adapter.MotionDataAchievementsTypeDialogViewPagerAdapter
import com.caldavan.tango.databinding.FragmentAchievementTypeBinding
import com.caldavan.tango.entity.user.PersonalAchievementBean
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.EmptyViewModel
import com.caldavan.tango.utils.BuryingUtil
import com.caldavan.tango.widget.AchievementLevelDecoration
import com.cydefen.lib_mvvm.base.BaseFragment
import java.text.SimpleDateFormat
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt
import unnamed.QRCodeUtils
import com.caldavan.tango.utils.AppConstants
import com.blankj.utilcode.util.SPUtils
import unnamed.TimeFormatUtils

class AchievementTypeFragment : BaseFragment<FragmentAchievementTypeBinding, EmptyViewModel>() {
    /**
     * Index into achievementBeanList of the medal shown in both the pager and the level strip; it
     * starts from the "index" argument.
     */
    var currentPageIndex = 0
    private var view2Bitmap: Bitmap? = null
    /**
     * Falls back to "0" when no "userId" argument is passed; updateContent compares it with the
     * signed-in user to decide whether sharing is offered.
     */
    val userId by lazy { arguments?.getString("userId") ?: "0" }
    var achievementBeanList: ArrayList<PersonalAchievementBean>? = null
    private val mLevelAdapter = AchievementLevelAdapter()

    /**
     * Returns a top padding that follows a circle of radius twice the screen width, using an
     * item's distance from the screen centre, measured 20dp right of its left edge. Example on a
     * 1080 px screen where 20dp is 60 px: a child at left 0 gives distance |540 − 60| = 480 and
     * offset 2160 − sqrt(2160² − 480²) ≈ 54. A child whose point sits at the centre gets 0, so
     * side items sink lower than the middle one.
     */
    private fun calculateTranslate(marginLeft: Int) : Int {
        val displayWidth = resources.displayMetrics.widthPixels

        val distance = abs((displayWidth.toDouble()) / 2.0 - (marginLeft + SizeUtils.dp2px(
            20f
        )))
        val offset = displayWidth.toDouble() * 2 - sqrt(
            (displayWidth.toDouble() * 2.0).pow(2.0) - distance.pow(2.0)
        )

        return offset.toInt()
    }

    /**
     * Lets the layout extend under the status bar with dark status bar icons; context must be a
     * FragmentActivity or the cast throws.
     */
    private fun floatSystemUI() {
        val win = (context as FragmentActivity).window
        win.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        win.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        win.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    }

    /**
     * Set from the "is_special" argument; when true the level strip and divider are hidden and
     * syncShow leaves them alone.
     */
    private var mIsSpecialMedal = false

    /**
     * Builds the level strip: two placeholders, the achievements, then two more placeholders.
     * Achievement i therefore sits at adapter position i + 2.
     */
    private fun initAchieveLevel() {
        if (mIsSpecialMedal) {
            binding.achievementList.visibility = View.GONE
            binding.divider.visibility = View.GONE
            return
        }

        // Placeholder beans with the current time in seconds; the negative values in the eleventh
        // argument tell the four apart.
        val one = PersonalAchievementBean("", "", "", "", "", 0, (System.currentTimeMillis()/1000).toInt(), "", "", "", -1, "", "")
        val two = PersonalAchievementBean("", "", "", "", "", 0, (System.currentTimeMillis()/1000).toInt(), "", "", "", -2, "", "")
        val three = PersonalAchievementBean("", "", "", "", "", 0, (System.currentTimeMillis()/1000).toInt(), "", "", "", -3, "", "")
        val four = PersonalAchievementBean("", "", "", "", "", 0, (System.currentTimeMillis()/1000).toInt(), "", "", "", -4, "", "")

        val levelList = arrayListOf<PersonalAchievementBean>()
        // 加2个空item，扩展起始点和末尾点，方便滚动定位
        levelList.add(two)
        levelList.add(one)

        levelList.addAll(achievementBeanList ?: arrayListOf())

        levelList.add(three)
        levelList.add(four)

        mLevelAdapter.setList(levelList)
        binding.achievementList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.achievementList.adapter = mLevelAdapter

        // Space left after five 40dp items, split into ten parts for the decoration. On a 1080 px
        // screen at density 3: (1080 − 600) / 10 = 48.
        val contentWidthInPx = (resources.displayMetrics.widthPixels - SizeUtils.dp2px(40f) * 5)/ 10
        binding.achievementList.addItemDecoration(AchievementLevelDecoration(contentWidthInPx))



        // Snaps the strip to the starting index; this also calls updateContent again.
        syncShow(false, currentPageIndex)


        mLevelAdapter.setOnItemClickListener { adapter, view, position ->
            if ((achievementBeanList?.size ?: 0) > 0) {
                // Ignores taps on the four placeholders and turns the adapter position into an
                // achievement index by subtracting the two leading placeholders.
                if (position > 1 && position < levelList.size - 2) {
                    syncShow(false, position - 2)
                }
            }
        }
        binding.achievementList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // True from the start of a user drag until the next idle state. A fling keeps it set
            // through settling, while the smooth scroll started by syncShow never sets it, so that
            // scroll does not call syncShow again.
            private var manualScroll: Boolean = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (manualScroll) {
                            val linearLayoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                            val firstVisibleItemPosition: Int = linearLayoutManager.findFirstVisibleItemPosition();
                            // Uses the first visible position as the achievement index; this
                            // agrees with syncShow, which snaps position i to the start.
                            syncShow(false, firstVisibleItemPosition)
                        }
                        manualScroll = false
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        manualScroll = true
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                for (i in 0 until recyclerView.childCount) {
                    // Recomputed on every scroll pixel, so each child's top padding follows the
                    // arc as it moves.
                    val px: Int = calculateTranslate(recyclerView.getChildAt(i).left)
                    recyclerView.getChildAt(i).setPadding(0, px, 0, 0)
                }
            }
        })

    }


    /**
     * Filled in initViewObservable before initAchieveLogo hands it to the pager adapter; the pager
     * has one page per achievement.
     */
    private val mFragmentList = ArrayList<MotionDataAchievementsTypeDialogItemFragment>()
    private var mAchievementsViewPagerAdapter: MotionDataAchievementsTypeDialogViewPagerAdapter? = null
    private fun initAchieveLogo() {
        binding.typePager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Keeps up to three pages on each side alive, so nearby medal fragments are not recreated
        // while swiping.
        binding.typePager.offscreenPageLimit = 3
        mAchievementsViewPagerAdapter = MotionDataAchievementsTypeDialogViewPagerAdapter(
            this,
            mFragmentList
        )

        binding.typePager.adapter = mAchievementsViewPagerAdapter

        // Jumps without animation; no drag is active, so the callback below does not react.
        binding.typePager.setCurrentItem(currentPageIndex, false)

        binding.typePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            private var manualDraging = false

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only swipes made by the user are passed on. syncShow's own setCurrentItem causes
                // no drag, so it cannot loop back here.
                if (manualDraging) {
                    syncShow(true, position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        manualDraging = false
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        manualDraging = true
                    }
                }
            }
        })
    }

    /**
     * Central sync point for both views. pageReset is true when the pager already moved itself, so
     * only the strip and the text are updated. passiveIndex must be a valid index into
     * achievementBeanList, because updateContent reads it with get.
     */
    private fun syncShow(pageReset: Boolean, passiveIndex: Int) {
        currentPageIndex = passiveIndex

        if (!pageReset) { // 如果是pager2的滑动导致，则已经移动
            binding.typePager.setCurrentItem(passiveIndex, false)
        }

        // The strip is skipped for special medals, where it was never set up.
        if(!mIsSpecialMedal) {
            binding.achievementList.smoothSnapToPosition(currentPageIndex)
            mLevelAdapter.setFirstVisiblePosition(currentPageIndex)
            mLevelAdapter.notifyDataSetChanged()
        }
        updateContent(currentPageIndex)
    }


    /**
     * Fills the heading and description for the achievement at index. For an earned one (success ≠
     * 0) it shows the date from update_date seconds × 1000, and shows the share title only when
     * viewing one's own medals.
     */
    @SuppressLint("SetTextI18n")
    private fun updateContent(index: Int) {
        // 更新标题和时间
        achievementBeanList?.get(index)?.let {

            binding.headingText.text = "${it.typeName}"
            if (it.info.isNullOrEmpty()) {
                // 隐藏空描述，view需要占位
                binding.emptyHintText.text = "${it.info}"
                binding.emptyHintText.visibility = View.INVISIBLE
            } else {
                binding.emptyHintText.text = "${it.info}"
                binding.emptyHintText.visibility = View.VISIBLE
            }

            if (it.success != 0) {
                @SuppressLint("SimpleDateFormat") val format = SimpleDateFormat("yyyy-MM-dd")

                val formatDate = TimeFormatUtils.milliseconds2String(
                    (it.update_date.toLong() * 1000),
                    format
                )
                binding.footerText.text = getString(R.string.achieve_time, formatDate.toString())
                // Sharing is offered only when the shown user id matches the signed-in user; the
                // default "0" shows it only if that is also the manager's id.
                if (userId.isNotEmpty() && userId == UserManager.instant.userId) {
                    binding.titleText.visibility = View.VISIBLE
                } else {
                    binding.titleText.visibility = View.GONE
                }
            } else {
                binding.footerText.text = getString(R.string.unachieve)
                binding.titleText.visibility = View.GONE
            }

        }
        // Reads currentPageIndex rather than index; both callers set these to the same value
        // first.
        achievementBeanList?.get(currentPageIndex)?.let {
            // 获取到某一项的用户成绩单数据
            updateShareMedal(it)
        }
    }

    /**
     * 更新分享勋章的界面
     */
    private fun updateShareMedal(achieveBean: PersonalAchievementBean) {
        // Fills the share card with the medal picture (loaded by Glide), name, info and the date
        // formatted from update_date seconds.
        Glide.with(requireContext())
            .load(achieveBean.pic)
            .into(binding.iconImage)
        binding.nameText.text = achieveBean.name
        binding.countText.text = achieveBean.info

        @SuppressLint("SimpleDateFormat") val format = SimpleDateFormat("yyyy-MM-dd")
        val formatDate = TimeFormatUtils.milliseconds2String(
            (achieveBean.update_date.toLong() * 1000),
            format
        )
        binding.subtitleText.text = getString(R.string.share_achieve_time, formatDate.toString())
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_achievement_type

    /**
     * 初始化ViewModel的id
     */
    override fun initVariableId(): Int = BR.viewModel

    /**
     * Runs the system UI setup before initViewObservable wires the content.
     */
    override fun initViews() {
        floatSystemUI()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        val data = this.arguments
        // 埋点 - 进入页头数据埋点
        BuryingUtil.instance.onActionEvent("Medallist_pageloading")

        // Arguments read here are "is_special", "achievement_list" and "index"; a missing list
        // leaves the pager empty and the strip with only placeholders.
        mIsSpecialMedal = data?.getBoolean("is_special", false) ?: false


        achievementBeanList = data?.getParcelableArrayList("achievement_list")
        currentPageIndex = data?.getInt("index", 0) ?: 0

        // 初始化viewpager的数据
        achievementBeanList?.forEachIndexed { index, achievementBean ->
            mFragmentList.add(MotionDataAchievementsTypeDialogItemFragment(achievementBean))
        }

        // Fills the text for the starting medal before either view is built.
        updateContent(currentPageIndex)



        // The pager must be set up before initAchieveLevel, because its syncShow call moves the
        // pager.
        initAchieveLogo()
        initAchieveLevel()


        binding.titleText.setOnClickListener(object :
            OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                // Every tap updates lastClickTime, even one that is ignored, so a tap goes through
                // only after 500 ms since the previous tap. Taps at 0, 300 and 700 ms open the
                // share screen once.
                if (currentTime - lastClickTime >= 500) {
                    // 获取当前选中的AchieveBean
                    lastClickTime = currentTime
                    BuryingUtil.instance.onActionEvent("Medallist_share")
                    view2Bitmap = ConvertUtils.view2Bitmap( binding.contentLayout)
                    // The bitmap is handed over through AppConstants, not put into the Intent
                    // extras.
                    AppConstants.mMedalShareBitmap = view2Bitmap
                    val it = Intent()
                    it.setClass(requireContext(), MedalShareDialogActivity::class.java)
                    // Sends the bean on screen now; the bean is Parcelable because it came from a
                    // parcelable list.
                    it.putExtra("achieveBean", achievementBeanList?.get(currentPageIndex))
                    startActivity(it)
                } else {
                    lastClickTime = currentTime
                }
            }

        })

        binding.backImage.setOnClickListener(object : OnClickListener {

            private var lastClickTime = 0L
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                // Same 500 ms tap guard as the share title, here closing the hosting activity.
                if (currentTime - lastClickTime >= 500) {

                    lastClickTime = currentTime
                    activity?.finish()
                } else {
                    lastClickTime = currentTime
                }
            }

        })

        // A QR code is drawn only when a non-empty "SHARE_QRCODE" string is saved in preferences;
        // it is sized 60dp square.
        val text = SPUtils.getInstance().getString("SHARE_QRCODE", "")
        if (text.isNotEmpty()) {
            val qrCodeLength = resources.getDimensionPixelSize(R.dimen.dp_60)
            val qrCodeImage = QRCodeUtils.createQRImage(
                text,
                qrCodeLength, qrCodeLength, true
            )
            binding.badgeImage.setImageBitmap(qrCodeImage)
        }
        // Avatar, avatar decoration and name come from UserManager, not from the userId argument.
        binding.avatarFrame.setAvatar(UserManager.instant.mAvatar)
        binding.avatarFrame.setSupreme(UserManager.instant.extendAvatar)
        binding.hintText.text = UserManager.instant.mName

    }

    // RecyclerView扩展
    @SuppressLint("WrongConstant")
    fun RecyclerView.smoothSnapToPosition(targetPosition: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
        // Smooth scroller that, with the default SNAP_TO_START, lines the target's start up with
        // the list's start on both axes.
        val scroller = object : LinearSmoothScroller(this.context)  {
            override fun getHorizontalSnapPreference(): Int {
                return snapMode
            }

            override fun getVerticalSnapPreference(): Int {
                return snapMode
            }

            // Each scroll step takes 250 ms whatever its pixel distance, so near and far jumps run
            // at about the same length.
            override fun calculateTimeForScrolling(dx: Int): Int {
                return 250
            }
        }
        scroller.targetPosition = targetPosition
        layoutManager?.startSmoothScroll(scroller)
    }

}
