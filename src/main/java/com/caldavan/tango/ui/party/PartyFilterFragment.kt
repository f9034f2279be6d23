/*
 * A fragment that shows parties in a two-column grid, filtered by conditions the user selects and
 * sorted by newest or hottest. Optionally it acts as a picker that returns the chosen party to its
 * activity. initData registers LiveData observers and then asks the view model for the condition
 * list plus page 1. Selecting conditions (resetSelect), toggling the sort (initToolBar) and
 * load-more (onLoadMore) all change the shared currentPage, ids and isFilterLast, then call
 * loadData. Every request stamps requestTime, and setPartyListData ignores any response whose time
 * is earlier than that stamp.
 */
package com.caldavan.tango.ui.party

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.PartyConditionTagAdapter
import com.caldavan.tango.adapter.PartyFilterListAdapter
import com.caldavan.tango.adapter.SelectPartyConditionAdapter
import com.caldavan.tango.databinding.FragmentPartyFilterBinding
import com.caldavan.tango.entity.mall.FilterCondition
import com.caldavan.tango.entity.party.PartyListConditionItemBean
import com.caldavan.tango.entity.party.PartyListConditionSectionBean
import com.caldavan.tango.entity.party.PartyListConditionsBean
import com.caldavan.tango.entity.user.PartyBeanResult
import com.caldavan.tango.utils.BuryingUtil
import com.caldavan.tango.widget.AppBarStateChangeListener
import com.caldavan.tango.widget.GridCustomSpacingItemDecoration
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.cydefen.lib_mvvm.base.BaseFragment
import com.cydefen.lib_mvvm.bean.PartyBean
import kotlinx.android.synthetic.main.fragment_party_filter.*
import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * 骑友会筛选页面
 * */
class PartyFilterFragment : BaseFragment<FragmentPartyFilterBinding, PartyFilterViewModel>(), OnLoadMoreListener {
    /**
     * When true the fragment is a picker: the confirm bar is shown and tapping an item toggles its
     * selection instead of requesting details; defaults to false when there are no arguments.
     */
    val isSelectParty by lazy { arguments?.getBoolean("selectParty", false) ?: false }
    val subjectId by lazy { arguments?.getInt("subjectId", -1) }
    val partyTitle by lazy { arguments?.getString("partyTitle", "") }

    /**
     * Reset to 1 by every new filter, sort or retry, raised by onLoadMore, and lowered again when
     * a later page fails so the same page is retried.
     */
    var currentPage = 1 //当前页码
    /**
     * False requests "orderby-nums" (hottest), true requests "orderby-new".
     */
    var isFilterLast = false //是否按最新排序
    /**
     * Comma-joined ids of the selected conditions; empty means no filter, so loadData takes the
     * unfiltered path.
     */
    var ids = ""
    /**
     * nanoTime stamp of the latest list request, compared against the time carried back in each
     * PartyBeanResult.
     */
    var requestTime: Long = 0
    val mSelectAdapter by lazy { SelectPartyConditionAdapter() }
    val mAdapter: PartyFilterListAdapter = PartyFilterListAdapter()
    val loadMoreModule: BaseLoadMoreModule by lazy { mAdapter.loadMoreModule }
    /**
     * Created lazily because it needs requireContext(); resetSelect feeds it the selected
     * conditions.
     */
    val mTagAdapter by lazy {
        PartyConditionTagAdapter(requireContext()).apply {
            isShow = true
        }
    }

    override fun initViewModel(): PartyFilterViewModel {
        return getViewModel()
    }

    //骑友会列表页面会用到的数据实体类变量
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_party_filter
    }

    /**
     * Observers are attached here before onInitSelect issues the first request.
     */
    override fun initData() {
        onInitViewModel()
        onInitSelect()
        onInitPartyList()
    }

    override fun initViews() {
        Log.i(TAG,"测试接受的 title = $partyTitle")
        if (isSelectParty) {
            mRlButtonLayout.visibility = View.VISIBLE
            tv_title.text = getString(R.string.select_ride_party)
            mAdapter.isSelectParty = isSelectParty
        } else {
            mRlButtonLayout.visibility = View.GONE
            tv_title.text = getString(R.string.party_all)
        }

        // Returns the selected party's id and title, or -1 and "" if none; setSelectParty keeps
        // this button disabled while nothing is selected.
        binding?.confirmButton?.clickWithThrottle {
            val intent = Intent().apply {
                putExtra("subjectId", mAdapter.selectItem?.id ?: -1)
                putExtra("partyTitle", mAdapter.selectItem?.title ?: "")
            }
            activity?.setResult(RESULT_CODE, intent)
            activity?.finish()
        }

        BuryingUtil.instance.onActionEvent("Partylist_pageloading")
        initToolBar()
        // Only the fully collapsed state shows mIncludeScreen with a one-line summary of the
        // chosen conditions; every other state hides it.
        mAppbarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                LogUtils.e("9527 state = $state")
                if (state == State.COLLAPSED) {
                    val list = mSelectAdapter.selectData
                    mIncludeScreen.isVisible = true
                    if (!list.isNullOrEmpty()) {
                        val allStr = resources.getString(R.string.all)
                        // If every selection starts with the "all" string, the summary is just
                        // that string.
                        val isAll = list.all { it.itemTitle!!.startsWith(allStr) }
                        if (isAll) {
                            tv_select_title.text = resources.getString(R.string.all)
                        } else {
                            // Otherwise titles not starting with allStr are joined with "·", e.g.
                            // with allStr "All", titles ["All types", "Road", "Weekend"] give
                            // "Road·Weekend".
                            var selectConditon = ""
                            list.forEach {
                                if (it.itemTitle.isNullOrEmpty() || !it.itemTitle.startsWith(allStr)) {
                                    if (selectConditon.isNullOrEmpty()) {
                                        selectConditon = it.itemTitle.toString()
                                    } else {
                                        selectConditon = "${selectConditon}·${it.itemTitle}"
                                    }
                                }
                            }
                            tv_select_title.text = selectConditon
                        }
                    } else {
                        tv_select_title.text = resources.getString(R.string.all)
                    }
                } else {
                    mIncludeScreen.isVisible = false
                }
                LogUtils.e("9527 mIncludeScreen.isVisible = ${mIncludeScreen.isVisible}")
            }
        })
        // Tapping the collapsed summary expands the app bar so the condition list is visible
        // again.
        mIncludeScreen.setOnClickListener {
            mAppbarLayout.setExpanded(true)
        }
    }

    private fun initToolBar() {
        binding?.toolbarBack?.clickWithThrottle { activity?.onBackPressed() }

        // Bounds are set explicitly because setCompoundDrawables draws with the drawable's own
        // bounds, here 14×12 dp.
        val drawable = resources.getDrawable(R.drawable.ic_filter_switch).apply {
            setBounds(0, 0, SizeUtils.dp2px(14f), SizeUtils.dp2px(12f))
        }
        context?.let {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(it, R.color.black))
        }
        binding?.tvRightSub?.apply {
            text = getString(R.string.the_hottest)
            setTextColor(this@PartyFilterFragment.resources.getColor(R.color.black))
            setCompoundDrawables(null, null, drawable, null)
            compoundDrawablePadding = SizeUtils.dp2px(3f)
            // Flips the sort, shows its label and reports sortType 1 (newest) or 2 (hottest), then
            // reloads from page 1 with the current ids.
            clickWithThrottle {
                isFilterLast = !isFilterLast
                val map = HashMap<String, Any>()
                if (isFilterLast) {
                    map["sortType"] = 1
                    binding?.tvRightSub?.text = getString(R.string.the_last)
                } else {
                    map["sortType"] = 2
                    binding?.tvRightSub?.text = getString(R.string.the_hottest)
                }
                BuryingUtil.instance.onActionEvent("Partylist_sort", map)
                currentPage = 1
                loadData()
            }
        }
    }

    private fun onInitViewModel() {
        // The combined initial result fills the condition list and, when a party page is present,
        // the grid.
        viewModel.initConditionsAndPartyData.observe(this) {
            val conditions = it.first
            val partyBean = it.second
            setSelectTitle(conditions)
            partyBean?.let { setPartyListData(it) }
        }
        viewModel.initConditionsAndPartyDataError.observe(this) {
            setErrorView()
        }
        viewModel.partyListData.observe(this) {
            setPartyListData(it)
        }
        // A failed first page replaces the list with a retry view; a failed later page undoes the
        // page increment and marks load-more failed.
        viewModel.partyListDataError.observe(this) {
            if (currentPage == 1) setErrorView()
            else {
                currentPage--
                loadMoreModule.loadMoreFail()
            }
        }
    }

    /**
     * Chooses the request form by whether any condition ids are selected.
     */
    fun loadData() {
        if (ids.isEmpty()) loadNewData() else loadSelectData()
    }

    private fun loadNewData() {
        requestTime = System.nanoTime()
        if (isFilterLast) {
            viewModel.getPartyList(currentPage, 20, "orderby-new", requestTime)
        } else {
            viewModel.getPartyList(currentPage, 20, "orderby-nums", requestTime)
        }
    }

    private fun loadSelectData() {
        // The sort key is appended after the ids, e.g. ids "3,7" with hottest sort sends
        // "3,7,orderby-nums".
        val select = if (isFilterLast) "$ids,orderby-new" else "$ids,orderby-nums"
        LogUtils.e("9527 筛选的条件 = $select")
        requestTime = System.nanoTime()
        viewModel.getPartyList(currentPage, 20, select, requestTime)
    }

    private fun onInitPartyList() {
        mRVPartyList.layoutManager = GridLayoutManager(requireContext(), 2)
        val verticalSpacing = resources.getDimensionPixelSize(R.dimen.dp_6)
        val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.dp_12)
        mRVPartyList.addItemDecoration(
            GridCustomSpacingItemDecoration(
                context,
                verticalSpacing,
                horizontalSpacing,
                true
            )
        )
        mRVPartyList.adapter = mAdapter
        // Shared by every item tap; a tap within 300 ms of the previous one, even an ignored one,
        // is dropped and restarts the window.
        var lastClickTime = 0L
        mAdapter.setOnItemClickListener { adapter, _, position ->
            //300毫秒内的重复点击不处理
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime < 300L) {
                lastClickTime = currentTime
                return@setOnItemClickListener
            }
            lastClickTime = currentTime
            val listItem = adapter.data as MutableList<PartyBean>
            val item = listItem[position]
            BuryingUtil.instance.onActionEvent(
                "Partylist_check-party", hashMapOf(
                    "id" to item.id
                )
            )
            // Picker mode has three cases: first selection, switching from another item, or
            // tapping the selected item to clear it.
            if (isSelectParty) {
                //选中
                if (mAdapter.selectItem != item) {
                    // Finds where the previous selection sits in the current data; -1 means
                    // nothing was selected or it is no longer listed, so only the tapped row is
                    // refreshed.
                    val index = listItem.indexOfFirst { item2 ->
                        item2 == mAdapter.selectItem
                    }
                    //之前没有选中项
                    if (index == -1) {
                        mAdapter.selectItem = item
                        mAdapter.notifyItemChanged(position, "UPDATE_ITEM_SELECT")
                        setSelectParty()
                    } else {
                        // Both the old and new rows are refreshed with the "UPDATE_ITEM_SELECT"
                        // payload so the adapter can update only their selection state.
                        mAdapter.selectItem = item
                        mAdapter.notifyItemChanged(index, "UPDATE_ITEM_SELECT")
                        mAdapter.notifyItemChanged(position, "UPDATE_ITEM_SELECT")
                        setSelectParty()
                    }
                } else {
                    //取消选中
                    mAdapter.selectItem = null
                    mAdapter.notifyItemChanged(position, "UPDATE_ITEM_SELECT")
                    setSelectParty()
                }
            } else {
                //查看详情
                viewModel.getMobileSubjectInfo(item.id.toString())
            }
        }
        //view的加载更多
        loadMoreModule.setOnLoadMoreListener(this)
        // Auto load-more also runs when the first page does not fill the screen, and starts when
        // the fourth-from-last item appears.
        loadMoreModule.isAutoLoadMore = true
        loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        loadMoreModule.preLoadNumber = 4 //倒数第4条出现加载动画
        loadMoreModule.isEnableLoadMore = true
    }

    private fun onInitSelect() {
        mRVSelect.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mRVSelect.adapter = mSelectAdapter
        mSelectAdapter.selectListener = { listItem, _ ->
            resetSelect(listItem)
        }
        // The first request uses page 1, no condition ids and the current sort.
        val select = if (isFilterLast) "orderby-new" else "orderby-nums"
        viewModel.getInitConditionsList(currentPage, select)
    }

    /**
     * 将选择的标签重置
     * */
    private fun resetSelect(list: MutableList<PartyListConditionItemBean>) {
        // Reports the selection as a JSON list of title/id pairs, rebuilds ids and reloads from
        // page 1; an empty list gives ids "" and an unfiltered load.
        val selectMap = hashMapOf<String, Any>()
        val filterCondition = arrayListOf<FilterCondition>()
        list.forEach {
            filterCondition.add(FilterCondition(it.itemTitle, it.id))
        }
        selectMap["screen"] = Gson().toJson(filterCondition)
        BuryingUtil.instance.onActionEvent("Partylist_screen", selectMap)
        currentPage = 1
        ids = list.map { it.id }.joinToString(",")
        mTagAdapter.setNewData(list)

        loadData()
    }


    /**
     * 设置选择的标签
     */
    private fun setSelectTitle(it: PartyListConditionsBean) {
        LogUtils.e("9527 setSelectTitle ###")
        // The sort section is removed before display because sorting is handled by the toolbar
        // toggle.
        removeSortTitle(it.list)
        mSelectAdapter.setList(it.list, "")
    }

    /**
     * 删除不需要显示的条件筛选标题
     * */
    private fun removeSortTitle(list: ArrayList<PartyListConditionSectionBean>?) {
        // A null list is a no-op; only the first section labelled with either sort title is
        // removed, then the loop stops.
        val iterator = list?.iterator() ?: return
        while (iterator.hasNext()) {
            val condition = iterator.next().condition
            if(condition == "排序" || condition == "Sort By"){
                iterator.remove()
                return
            }
        }
    }

    fun setSelectParty() {
        // Called after every picker tap so the confirm button tracks whether an item is selected.
        binding?.confirmButton?.isEnabled = mAdapter.selectItem != null
    }

    override fun onLoadMore() {
        // Advances the page before loading; on failure the error observer steps it back.
        currentPage++
        loadData()
    }

    /**
     * 设置列表数据
     */
    private fun setPartyListData(it: PartyBeanResult) {
        LogUtils.e("9527 setPartyListData ### ${requestTime - it.time}")
        // Stale responses are dropped: if the sort changes while page 2 (stamped t1) is pending,
        // the new page 1 is stamped t2 > t1, so the page 2 reply with time t1 is ignored.
        if (requestTime > it.time) return
        val result = it.list
        val resultSize = result.size
        LogUtils.e("9527 it.page = ${it.page}")
        // Page 1 replaces the list and shows "筛选无结果" when empty; later pages either append and
        // complete, or, when empty, stop load-more and show its end state.
        if (it.page == 1) {
            mAdapter.setList(result)
            if (result.isEmpty()) setErrorView("筛选无结果")
        } else {
            if (resultSize == 0) {
                loadMoreModule.isEnableLoadMore = false
                loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.addData(result)
                loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * 设置空视图，点击后重新加载
     */
    private fun setErrorView(msg: String = "加载失败，请重试") {
        // Clicking the empty view retries from page 1 with the current filters and sort.
        val emptyView = getEmptyView().apply {
            findViewById<TextView>(R.id.mTVEmpty).text = msg
            clickWithThrottle {
                currentPage = 1
                loadData()
            }
        }
        mAdapter.setEmptyView(emptyView)
    }

    private fun getEmptyView(): View {
        return LayoutInflater.from(context).inflate(R.layout.view_commond_empty, null)
    }

    companion object {
        private const val TAG = "PartyFilterFragment"
        /**
         * Result code sent with the selected party when confirming in picker mode.
         */
        const val RESULT_CODE = 1000
    }
}

/**
 * 防抖点击，间隔内的重复点击不处理
 */
private inline fun View.clickWithThrottle(interval: Long = 500L, crossinline block: () -> Unit) {
    // lastClickTime lives in the closure, one per view; a tap within interval of the previous tap
    // is dropped and restarts the window, e.g. taps at 0, 400 and 800 ms with 500 ms run only the
    // first.
    var lastClickTime = 0L
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < interval) {
            lastClickTime = currentTime
            return@setOnClickListener
        }
        lastClickTime = currentTime
        block()
    }
}
