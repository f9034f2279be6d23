/*
 * Shows the cycling records of one user in a list grouped by month, with a summary panel above it
 * and a month title that follows the scroll position. Every load goes through
 * viewModel.getCyclingHistory, and the single cyclingHistory observer handles three cases by
 * up_down: a full reload, a pull-refresh that prepends newer rows, and a load-more that appends
 * older rows. Month header rows (historyType 2) are inserted between records of different
 * sections, and monthData maps each section title to its summary numbers so onInitSection can
 * refill the panel. The DayBean in data holds the selected month, which the picker rewrites;
 * mCurrentMonth and mHasShareData feed the share button. A deletion runs from the swipe button
 * through a confirm dialog and deleteHistoryLiveData, then deleteHistory repairs the headers and
 * the panel.
 */
package com.caldavan.tango.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.CyclingHistoryAdapter
import com.caldavan.tango.databinding.ActivityCyclingHistoryBinding
import com.caldavan.tango.dialog.CommonTipsDialog
import com.caldavan.tango.entity.user.CyclingHistoryInfo
import com.caldavan.tango.entity.user.CyclingMonthInfo
import com.caldavan.tango.entity.user.DayBean
import com.caldavan.tango.entity.user.DeleteLessonBean
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.net.HttpConstant
import com.caldavan.tango.utils.AppConstants
import com.caldavan.tango.utils.BuryingUtil
import com.caldavan.tango.viewmodel.user.CyclingHistoryViewModel
import com.caldavan.tango.widget.SwipeItemLayout
import com.cydefen.lib_mvvm.base.BaseActivity
import com.cydefen.lib_mvvm.utils.ToastManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import kotlin.jvm.internal.Ref
import org.koin.android.viewmodel.ext.android.viewModel

class CyclingHistoryActivity : BaseActivity<ActivityCyclingHistoryBinding, CyclingHistoryViewModel>(),
    CustomListener, OnLoadMoreListener {

    /**
     * Falls back to today's year, month and day when no DayBean was passed in the extras.
     */
    val data: DayBean by lazy {
        //正在请求月份的日期
        if (intent.extras?.get("CYCLING_DATA") == null) {
            createDefaultDayBean()
        } else {
            intent.extras?.get("CYCLING_DATA") as DayBean
        }
    }

    /**
     * The extra is in seconds and is scaled to milliseconds for the picker's start date. The
     * default applies only when extras is null; Bundle.getLong returns 0 for a missing key when
     * extras exist.
     */
    val ctime: Long by lazy {
        (intent.extras?.getLong("ctime") ?: AppConstants.instant.DEFAULT_CREATE_TIME).times(
            1000
        )
    }

    private fun createDefaultDayBean(): DayBean {
            val time = TimeUtils.getNowMills()
            val year = TimeUtils.millis2String(time, "yyyy")
            val month = TimeUtils.millis2String(time, "MM")
            val day = TimeUtils.millis2String(time, "dd")

            return DayBean(year, month, day, true)
    }

    /**
     * Compared with UserManager's id to decide whether these are the viewer's own records, which
     * gates swipe-delete, detail pages, highlights and sharing.
     */
    val userId: String? by lazy {
        //骑行记录的具体用户ID
        intent.extras?.getString("userId")
    }

    val mAdapter = CyclingHistoryAdapter()

    val loadMoreModule by lazy { mAdapter.loadMoreModule }

    val layoutManager by lazy { LinearLayoutManager(this) }

    var mHasShareData = false
    var mCurrentMonth: String = ""
    /**
     * Keys are month titles in the form "yyyy年MM月", built in onObserve, and the same strings are
     * looked up through each row's section.
     */
    val monthData = HashMap<String, CyclingMonthInfo>()

    private fun getEmptyView(): View {
        return LayoutInflater.from(this).inflate(
            R.layout.view_commond_empty,
            null
        )
    }

    //在相邻两条记录月份不同的位置插入月份头部
    private fun insertSection(list: MutableList<CyclingHistoryInfo>) {
        // Walks backwards so an insert at i does not shift the indices still to be visited. For
        // sections [A, A, B], at i = 2 the line of row 1 is hidden and a header copying row 2's
        // date and times is inserted, giving [A, A, header, B]. No header is ever placed before
        // the first group, because the month title shows that month.
        for (i in list.size - 1 downTo 1) {
            if (list?.get(i)?.section != list?.get(i - 1)?.section) {
                list?.get(i - 1)?.showLine = false
                val sectionHeader = CyclingHistoryInfo().apply {
                    create_date = list?.get(i)?.create_date
                    times = list[i]?.times
                    historyType = 2
                }
                list?.add(i, sectionHeader)
            }
        }
    }

    private fun onInitAdapter() {
        binding.mRVCycling.layoutManager = layoutManager
        userId?.let {
            //只有自己的骑行记录可以左滑删除
            if (it.isNotEmpty() && it == UserManager.instant.userId) {
                // Swiping is registered only for the owner, so other users' rows cannot expose the
                // delete button.
                binding.mRVCycling.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
            }
        }
        binding.mRVCycling.adapter = mAdapter

        // Row taps, the delete button and the highlight icon all arrive through the one
        // child-click listener below.
        mAdapter.addChildClickViewIds(R.id.cl_history, R.id.tv_delete,R.id.mIvHightLight)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val cycling = adapter.getItemViewType(position)
            // Only items of view type 1 react to clicks.
            if (cycling == 1) {
                when (view.id) {
                    R.id.cl_history ->
                    {
                        //只有自己的骑行记录可以点击进入详情
                       userId?.let {
                           if (it.isNotEmpty() && it == UserManager.instant.userId) {
                               BuryingUtil.instance.onActionEvent("Ridehistory_check-party")
                               BuryingUtil.instance.onActionEvent("Partydetail_pageloading")
                               val cyclingData = adapter.data[position] as CyclingHistoryInfo
                               // Opens the detail page for this lesson, with isShowShare=1
                               // appended to the query.
                               UIManager.startWebActivity(
                                   this,
                                   HttpConstant.WebUrls.getCyclingDetailUrl() + "lesson_id=" + cyclingData.lesson_id + "&isShowShare=1",
                                   "",
                                   true
                               )
                           }
                       }
                    }
                    R.id.mIvHightLight -> {
                        //打开亮点连接
                        //只有自己的骑行记录才能点击进入查看本次亮点详情
                        userId?.let {
                            if (it.isNotEmpty() && it == UserManager.instant.userId) {
                                val cyclingData = adapter.data[position] as CyclingHistoryInfo
                                var bunyingPointMap = HashMap<String, Any?>()
                                bunyingPointMap["lessonId"] =cyclingData.lesson_id
                                BuryingUtil.instance.onActionEvent("Ridehistory_highlight", bunyingPointMap)
                                UIManager.startWebActivity(
                                    baseContext,
                                    cyclingData.highlightUrl,
                                    ""
                                )
                            }
                        }
                    }
                    R.id.tv_delete -> {
                        //删除本条骑行记录
                        (mAdapter.getViewByPosition(position, R.id.mSwipeLayout) as SwipeItemLayout).close()
                        CommonTipsDialog.newInstance(
                            "确认删除记录？",
                            "删除的派对记录将无法恢复",
                            "取消",
                            "确定",
                            {
                                if (it == 1) {
                                    // Runs only when the dialog callback reports 1. The position
                                    // captured at tap time is what later tells deleteHistory which
                                    // row to remove.
                                    viewModel.deleteHistory(
                                        position,
                                        mAdapter.data[position].lesson_id.toString()
                                    )
                                }
                            }
                        ).show(supportFragmentManager, "CommonTipsDialog")
                    }
                }
            }
        }
    }

    /**
     * Removes the deleted row, then repairs the month header rows, the summary panel and the
     * scroll position, in that order. Each step reads the list as the previous step left it.
     */
    private fun deleteHistory(bean:DeleteLessonBean) {

        //修改月头部数据
        val lastCollapsedPosition = bean.position
        // The row is read before removeAt, because its section is needed after it is gone.
        val lastCollapsedHistoryInfo = mAdapter.data[lastCollapsedPosition]
        mAdapter.removeAt(lastCollapsedPosition)

        // Refreshes the panel only if the deleted row belongs to the month shown in the title and
        // the server still reports active days for it. The monthData entry is updated in place, so
        // later scrolls show the new numbers.
        if (binding.mTVMonth.text == lastCollapsedHistoryInfo.section && bean.month_active_days!=0) {// 删除的是头部月份派对记录
            monthData[lastCollapsedHistoryInfo.section]?.apply {
                month = bean.month
                month_lesson_num = bean.month_lesson_num
                month_lesson_time = bean.month_lesson_time
                month_lesson_distance = bean.month_lesson_distance
                month_lesson_power_avg = bean.month_lesson_power_avg
                month_lesson_energy_calorie = bean.month_lesson_energy_calorie
                month_lesson_energy_kj = bean.month_lesson_energy_kj
            }.let {
                onInitSection(it)
            }
        }

        //修改该月骑行数据
        val position = mAdapter.data.filter {
            // Collects the record rows, not headers, that remain in the deleted row's month.
            it.section == lastCollapsedHistoryInfo.section && it.historyType == 1
        }

        val position2 = mAdapter.data.indexOfFirst {
            it.section == lastCollapsedHistoryInfo.section && it.historyType == 2
        }
        // If the month has no records left, its header goes. Otherwise the header's count is set
        // to the server's new lesson number.
        if (position2 != -1) {
            if (position.isEmpty()) {
                mAdapter.removeAt(position2)
            } else { //修改月份头部条数
                mAdapter.data[position2].times = bean.month_lesson_num.toString()
                mAdapter.notifyItemChanged(position2)
            }
        }

        // When nothing is left, the list shows the empty view, the panel resets to zeros and
        // refresh is disabled.
        if (mAdapter.data.isNullOrEmpty()) {  //清空头信息数据
            onInitSection(null)
            mAdapter.setList(null)
            mAdapter.setEmptyView(getEmptyView().apply {
                findViewById<TextView>(R.id.mTVEmpty).text = "暂无骑行记录"
            })
            binding.mTWRefresh.setEnableRefresh(false)
        } else {
            // After removal, lastCollapsedPosition points at the row that followed the deleted
            // one. For [r1(A), header(B), r2(B)], deleting r1 at 0 leaves [header(B), r2]; index 0
            // is now a header at the top, so it is removed too, keeping the first group
            // headerless.
            if (lastCollapsedPosition < mAdapter.data.size - 1) {
                //如果被删除项后面还有数据，那么lastCollapsedPosition对应的就是后一个项目了
                //这时候如果它是月份头部：位于首位就删掉，否则滚动到它的下一项
                if (mAdapter.data[lastCollapsedPosition].historyType == 2) {
                    // A header at the top is dropped. A header further down is scrolled past.
                    if (lastCollapsedPosition == 0) {
                        mAdapter.removeAt(lastCollapsedPosition)
                        binding.mRVCycling.scrollToPosition(lastCollapsedPosition)
                    } else {
                        binding.mRVCycling.scrollToPosition(lastCollapsedPosition + 1)
                    }
                }else{
                    binding.mRVCycling.scrollToPosition(lastCollapsedPosition)
                }
            } else  {
                //如果当前位置是最后一个，那么也不需要对后面一个进行处理
                //这时候滚动到最后一项即可
                val newlastCollapsedPosition = mAdapter.data.size - 1
                // The deleted row was the last one, so the view scrolls to the new last row.
                binding.mRVCycling.scrollToPosition(newlastCollapsedPosition)

            }
        }
    }

    /**
     * Lets the user pick any month from ctime's date up to now. Only the year and month wheels are
     * shown.
     */
    val timePickerBuilder by lazy {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val startYear: String = TimeUtils.millis2String(ctime, "yyyy")
        // Calendar months are zero-based, hence the minus one.
        startDate[startYear.toInt(), TimeUtils.millis2String(ctime, "MM").toInt() - 1] =
            TimeUtils.millis2String(ctime, "dd").toInt()
        // On selection, the day is set to the month's last day; February of a non-leap year gives
        // "28". The title and mCurrentMonth are then updated and the whole month is reloaded from
        // getSelectedTimeSeconds.
        TimePickerBuilder(this) { date, _ ->
            val year = TimeUtils.millis2String(date.time, "yyyy")
            val month = TimeUtils.millis2String(date.time, "MM")
             Calendar.getInstance().apply { time = date }.also {
                val day = it.getActualMaximum(Calendar.DAY_OF_MONTH).toString()
                 data.year = year
                 data.month = month
                 data.day = day
            }

            binding.mTVMonth.text = data.year + "年" + data.month + "月"
            mCurrentMonth = data.year + "-" + data.month
            viewModel.getCyclingHistory(userId, getSelectedTimeSeconds())
        }
            .setLayoutRes(R.layout.custom_pickerview_time, this)
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("", "", "", "", "", "")
            .isCenterLabel(false)
            .setCancelText("")
            .isDialog(false)
            .setOutSideCancelable(true)
            .setRangDate(startDate, endDate)
            .setLineSpacingMultiplier(2.5f)
            .build()

    }

    /**
     * The custom layout's finish button commits the wheel values through returnData before
     * dismissing, and it acts only while the picker is showing.
     */
    override fun customLayout(view: View?) {
        view?.findViewById<TextView>(R.id.tv_finish)?.setOnClickListener {
            if (timePickerBuilder.isShowing) {
                timePickerBuilder.returnData()
                timePickerBuilder.dismiss()
                binding.mAppBarLayout.setExpanded(true)
            }
        }
    }

    /**
     * Ignores taps that come within threshold milliseconds of the previous tap, and each ignored
     * tap also resets the timestamp. With threshold 500, taps at t, t+300 and t+700 open the page
     * only once. The LongRef starts at 0, so the first tap passes.
     */
    class MonthShareClickListener
        (private val ref:Ref.LongRef,val threshold:Long,val activity:CyclingHistoryActivity): View.OnClickListener{
        override fun onClick(v: View) {
            val nowTime = System.currentTimeMillis()
            if (nowTime - ref.element < threshold) {
                ref.element = nowTime
            } else {
                ref.element = nowTime
                // Opens the share page for mCurrentMonth only when onInitSection found complete
                // data. Otherwise a toast is shown.
                if (activity.mHasShareData) {
                    BuryingUtil.instance.onActionEvent("Ridehistory_MonthDataShareBtn")
                    UIManager.startWebActivity(
                        activity.baseContext,
                        HttpConstant.WebUrls.getMonthShareUrl() + "?userId=" + UserManager.instant.userId +
                                "&date=" + activity.mCurrentMonth,
                        "",
                        true
                    )
                } else {
                   ToastManager.instant.showShort(R.string.month_data_share_empty_toast)
                }
            }
        }

    }
    /**
     * Uses the lesson_id of the last row in the list as the cursor and requests mode 2, which is
     * the older rows.
     */
    override fun onLoadMore() {
        mAdapter.data.last().also {
            val dataLastViewModel = viewModel
            dataLastViewModel.getCyclingHistory(userId, null, 2, it.lesson_id)
        }
    }

    /**
     * A null summary shows zeros everywhere. Sharing is allowed only when a summary exists and
     * none of its time, distance, count or calorie values is zero.
     */
    private fun onInitSection(monthListBean: CyclingMonthInfo?) {
        binding.mCyclingTime.text = (monthListBean?.month_lesson_num ?: 0).toString()
        binding.mTimeNumber.text = (monthListBean?.month_lesson_time?:0).toString()
        binding.mKmTime.text = (monthListBean?.month_lesson_distance ?: 0).toString()
        binding.mWattsTime.text = (monthListBean?.month_lesson_power_avg ?: 0).toString()
        binding.mKcalTime.text =( monthListBean?.month_lesson_energy_calorie?:0).toString()
        mHasShareData = monthListBean != null && !(monthListBean?.month_lesson_time == 0L || monthListBean?.month_lesson_distance?.toFloat() == 0f || monthListBean?.month_lesson_num == 0 ||
                monthListBean?.month_lesson_energy_calorie == 0)
    }

    private fun onObserve() {
        viewModel.cyclingHistory.observe(this) {
            it.month_list?.forEach { month ->
                month.month?.also {
                    // Turns a "yyyy-MM" month string into the title format, so it matches rows'
                    // section values.
                    monthData[it.replace("-", "年") + "月"] = month
                }
            }
            // up_down tells which request produced this result: null is a full load, 1 is a
            // refresh, 2 is load-more.
            it.list.also { list ->
                when (it.up_down) {
                    // A full load replaces the list, and the title, mCurrentMonth and panel follow
                    // the newest record.
                    null -> {  //加载初始化数据
                        binding.mTWRefresh.finishRefresh()

                        if (list.isNullOrEmpty()) {  //清空头信息数据
                            onInitSection(null)
                            mAdapter.setList(null)
                            mAdapter.setEmptyView(getEmptyView().apply {
                                findViewById<TextView>(R.id.mTVEmpty).text = "暂无骑行记录"
                            })
                            binding.mTWRefresh.setEnableRefresh(false)
                            binding.mTWRefresh.setEnableLoadMore(false)
                        } else {

                            insertSection(list)
                            mAdapter.setList(list)
                            binding.mTWRefresh.setEnableRefresh(true)
                            binding.mTWRefresh.setEnableLoadMore(true)
                            //列表有数据的情况，头布局更正为第一条记录所在月份的数据
                            val newestData = list.first()
                            val neswestMonthData = monthData[newestData.section]
                            binding.mTVMonth.text = newestData.localYearMonth.toString()
                            mCurrentMonth = newestData.shareLocalYearMonth.toString()
                            onInitSection(neswestMonthData)
                        }
                    }
                    // Newer rows go in front. Because the old top group had no header, one is
                    // appended after the new batch when the batch ends in a different month from
                    // the current first row. The header copies that first row's date and times.
                    1 -> {  //下拉刷新最新数据
                        binding.mTWRefresh.finishRefresh()
                        if (list.isNullOrEmpty()) return@observe
                        insertSection(list)
                        val lastCutData = list.last()
                        var currentFirstData = mAdapter.data[0]
                        if (lastCutData.section != currentFirstData!!.section) {
                            lastCutData.showLine = false
                            val sectionHeader = CyclingHistoryInfo().apply {
                                create_date = currentFirstData?.create_date
                                times = currentFirstData?.times
                                historyType = 2
                            }
                            list.add(sectionHeader)
                        }
                        mAdapter.addData(0, list)
                    }
                    // Older rows go at the end. If the batch starts a new month, the old last
                    // row's line is hidden with the "SHOW_LINE" payload and a header is put before
                    // the batch.
                    2 -> {  //加载更多数据
                        binding.mTWRefresh.finishLoadMore()
                        if (list.isNullOrEmpty()) return@observe
                        insertSection(list)
                        val currentLastData = mAdapter.data.last()
                        val anotherCurrentFirstData = list[0]
                        if (currentLastData!!.section != anotherCurrentFirstData.section) {
                            currentLastData.showLine = false
                            mAdapter.notifyItemChanged(mAdapter.data.size - 1,"SHOW_LINE")
                            val anotherSectionHeader = CyclingHistoryInfo().apply {
                                create_date = anotherCurrentFirstData.create_date
                                times = anotherCurrentFirstData.times
                                historyType = 2
                            }
                            list.add(0, anotherSectionHeader)
                        }
                        mAdapter.addData(list)
                    }
                }
            }
        }

        // A null result reloads the selected month in full. Otherwise the list is patched locally.
        viewModel.deleteHistoryLiveData.observe(this, Observer { deleteLessonBean ->
            if (deleteLessonBean == null) {
                viewModel.getCyclingHistory(userId, getSelectedTimeSeconds())
            } else {
                deleteHistory(deleteLessonBean)
            }
        })
    }

    override fun initViewModel(): CyclingHistoryViewModel {
        val cyclingHistoryViewModel: CyclingHistoryViewModel by viewModel()
        return cyclingHistoryViewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_cycling_history
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Pull-refresh uses the first record row's lesson_id as the cursor in mode 1. With an empty
     * list it falls back to a full load of the selected month.
     */
    override fun initViews() {
        binding.mTWRefresh.setOnRefreshListener {
            if (mAdapter.data.isNotEmpty()) {
                var newestData = mAdapter.data.indexOfFirst {
                    it.historyType == 1
                }
                if (newestData != -1) {
                    val d = mAdapter.data[newestData]
                    viewModel.getCyclingHistory(userId, null, 1, d.lesson_id)
                }
            } else {
                viewModel.getCyclingHistory(userId, getSelectedTimeSeconds())
            }
        }
        binding.mTWRefresh.setOnLoadMoreListener {
            if (mAdapter.data.isNotEmpty()) {
                val lastData = mAdapter.data.last()
                viewModel.getCyclingHistory(userId, null, 2, lastData.lesson_id)
            }
        }

        binding.mTWRefresh.setEnableOverScrollBounce(false)
        // Starts the first load. The observer registered later in this method still receives it,
        // because LiveData delivers its latest value to new observers.
        binding.mTWRefresh.autoRefresh()

        timePickerBuilder.setOnDismissListener {
            // Resets the arrow icon that month selection turned to 180 degrees.
            binding.mIVArrows.rotation = 360f
        }
        binding.toolbarBack.setOnClickListener {
            finish()
        }

        // Gives the title the same "yyyy年MM月" shape as section keys. deleteHistory compares the
        // two directly.
        binding.mTVMonth.text = data.year + "年" + data.month + "月"
        mCurrentMonth = data.year + "-" + data.month
        onObserve()
        onInitAdapter()
        // Preselects the currently chosen month in the picker before showing it.
        binding.mLLSelectMonth.setOnClickListener {
            BuryingUtil.instance.onActionEvent("Ridehistory_switch-month")
            val cycleDate = SimpleDateFormat("yyyy-MM").parse("${data.year}-${data.month}")
            timePickerBuilder.setDate(Calendar.getInstance().also { it.time = cycleDate })
            timePickerBuilder.show()
            binding.mIVArrows.rotation = 180f
        }
        // Keeps the title, mCurrentMonth and panel in step with the month of the first visible
        // row.
        binding.mRVCycling.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val position = layoutManager.findFirstVisibleItemPosition()
                val mDatas = mAdapter.data
                if (position !in mDatas.indices) return // NO_POSITION (-1) while no row is laid out
                val bean = mDatas[position]
                // Returns early while the month is unchanged, so the panel is not rebuilt on every
                // scroll step.
                if (binding.mTVMonth.text?.toString() == bean.localYearMonth) return
                binding.mTVMonth.text = bean.localYearMonth.toString()
                mCurrentMonth = bean.shareLocalYearMonth.toString()
                val monthBean = monthData[bean.section]
                onInitSection(monthBean)

            }

        })

        // Uses a fresh LongRef at zero with a 500 ms window.
        binding.mTvShare.setOnClickListener(MonthShareClickListener(Ref.LongRef(),500,this))
        // Sharing is offered only when the viewer is looking at their own records.
        if (userId.isNullOrEmpty() || userId != UserManager.instant.userId) { //不可见状态
            binding.mTvShare.visibility = View.GONE
        } else { //可见状态
            binding.mTvShare.visibility = View.VISIBLE
        }
    }

    //选中日期的秒级时间戳
    private fun getSelectedTimeSeconds() =
        (TimeUtils.string2Millis("${data.year}-${data.month}-${data.day}", "yyyy-MM-dd")) / 1000

    /**
     * Logs the exit event before the base class tears the activity down.
     */
    override fun onDestroy() {
        BuryingUtil.instance.onActionEvent("Ridehistory_return")
        super.onDestroy()
    }
}
