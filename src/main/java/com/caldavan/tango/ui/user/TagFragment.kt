/*
 * Shows a paged list of tags, 20 per page, loaded either by tag-list request for the fragment's
 * type and user or, for type 3, by keyword search. Results arrive through the view model's tagList
 * LiveData into setData, which replaces the list on page 1, appends on later pages and sets the
 * load-more end state. Row changes travel as event-bus messages: the view model's LiveData is
 * forwarded onto the bus, and the handlers registered in refreshItemTag patch matching rows in
 * this adapter. currentPage is the shared paging state: refresh, resume, updateTag and the first
 * load reset it to 1, while onLoadMore increments it. initViews wires the adapter, observers and
 * bus handlers, and onInitLazyViews issues the first load.
 */
package com.caldavan.tango.ui.user

import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.TagAdapter
import com.caldavan.tango.databinding.FragmentTagBinding
import com.caldavan.tango.entity.user.TagBean
import com.caldavan.tango.entity.user.TagListInfo
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.utils.BuryingUtil
import com.caldavan.tango.utils.lastClickTime
import com.caldavan.tango.viewmodel.user.TagViewModel
import com.caldavan.tango.widget.SpaceItemDecoration
import com.caldavan.tango.widget.UnifyRefreshLayout
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.cydefen.lib_mvvm.base.BaseFragment
import org.koin.android.viewmodel.ext.android.viewModel
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import unnamed.EventBusHelper
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.listener.OnLoadMoreListener

class TagFragment : BaseFragment<FragmentTagBinding, TagViewModel>(), OnLoadMoreListener {

    companion object {
        /**
         * Both values go into the arguments bundle; type is read back with a default of 1 when
         * missing.
         */
        fun newInstance(type: Int, userId: String?) =
            TagFragment().apply {
                arguments = bundleOf("type" to type, "userId" to userId)
            }
    }
    // Read from the arguments, which the system keeps when it builds the fragment again.
    val type: Int get() = arguments?.getInt("type", 1) ?: 1
    /**
     * Null when absent; it is sent with getTagList, opened with the detail screen and compared
     * with the first element of REFRESH_ALL_TAG_NUM pairs.
     */
    val userId: String? get() = arguments?.getString("userId")
    /**
     * Search keyword, used only when type is 3 and set through updateTag.
     */
    var tagKey: String? = null
    /**
     * Lazy, so the adapter is built on first access with the type already present in the
     * arguments.
     */
    val mAdapter: TagAdapter by lazy {
        TagAdapter(type = type)
    }
    /**
     * Page number starting at 1; every request asks for 20 rows.
     */
    var currentPage = 1
    val loadMoreModule: BaseLoadMoreModule by lazy {
        mAdapter.loadMoreModule
    }

    override fun initVariableId(): Int = BR.viewModel
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_tag

    override fun initViewModel(): TagViewModel {
        val tagViewModel: TagViewModel by viewModel()
        return tagViewModel
    }

    /**
     * Inflated with no parent, so each call returns a new view.
     */
    private fun getEmptyView(): View {
        return LayoutInflater.from(context).inflate(R.layout.view_commond_empty,null)
    }

    /**
     * Type 3 with no keyword sends no request; on page 1 it only stops the refresh header so it
     * does not keep spinning. Results of either request come back through viewModel.tagList into
     * setData.
     */
    private fun loadData() {
        when(type) {
            3 -> {
                if (!tagKey.isNullOrEmpty()) {
                    viewModel.searchTag(tagKey!!, currentPage,20)
                } else {
                    if (currentPage == 1)
                        binding.refreshLayout.finishRefreshing()
                }
            }
            else -> {
                viewModel.getTagList(type,currentPage,20, userId)
            }
        }
    }

    /**
     * Copies is_use and moves use_tag_num by one, treating null as 0: a count of 5 becomes 6 when
     * is_use is 1 and 4 otherwise, and a count of 0 stays 0 on cancel. The payload lets the row
     * rebind without a full bind.
     */
    private fun notifyItemStatus(pos: Int, data: TagBean) {
        val item = mAdapter.data[pos]
        item.is_use = data.is_use
        val currentNum = item.use_tag_num ?: 0
        item.use_tag_num = if (data.is_use == 1) currentNum + 1 else if (currentNum > 0) currentNum - 1 else 0
        mAdapter.notifyItemChanged(pos, "SET_OR_CANCEL_TAG")
    }


    /**
     *RV的适配器初始化
     */
    private fun onInitAdapter() {
        binding.tagList.adapter = mAdapter
        loadMoreModule.setOnLoadMoreListener(this)
        // A pull-to-refresh starts again from page 1.
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                currentPage = 1
                loadData()
            }
        })
        binding.refreshLayout.setHeaderView(UnifyRefreshLayout(requireContext()))
        loadMoreModule.isEnableLoadMore = true
        // Load more is not triggered while the rows do not fill the screen.
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.addChildClickViewIds(R.id.mIVSelect,R.id.mTVCreateTag, R.id.mIVMainTag)
        binding.tagList.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(13f)))
        // Child clicks closer together than 500 ms are dropped.
        mAdapter.setOnItemChildClickListener(ItemChildClickListener(500, this))
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as TagBean
            // Rows with no tag_id do not open the detail screen.
            if (item.tag_id.isNullOrEmpty())
                return@setOnItemClickListener

            UIManager.startTagDetailActivity(requireContext(), item, userId)
        }
    }

    /**
     * ViewModel的监听的初始化
     */
    private fun onInitViewModel() {
        // All observers are tied to the fragment's lifecycle.
        viewModel.tagList.observe(this, Observer {
            setData(it)
        })
        // These LiveData values are re-sent on the bus, so the handlers in refreshItemTag update
        // this list and any other list registered for the same keys.
        viewModel.itemTag.observe(this,ItemTagObserver)
        viewModel.anewCreateTag.observe(this, AnewCreateTagObserver)
        // The new tag overwrites position 0 directly, so the adapter must hold at least one row
        // when this fires.
        viewModel.createTage.observe(this, Observer {
            EventBusHelper.getDefault().send(it, "SET_OR_CANCEL_TAG")
            mAdapter.data[0] = it
            mAdapter.notifyItemChanged(0)
        })
        viewModel.setMainTag.observe(this,SetMainTagObserver)

    }

    private fun refreshItemTag() {
        // Rows are matched by tag_id and unknown ids are ignored. Afterwards the number of rows
        // with is_use 1 is reported, which setTagNumber only sends for type 1.
        EventBusHelper.getDefault().register(this, "SET_OR_CANCEL_TAG", TagBean::class.java) { info ->
            val pos = mAdapter.data.indexOfFirst { tag ->
                tag.tag_id == info.tag_id
            }
            if (pos == -1)
                return@register
            notifyItemStatus(pos, info)
            setTagNumber(mAdapter.data.filter { tag ->
                tag.is_use == 1
            }.size)
        }

        // Unlike the handler above, this one matches by tag_name and replaces the whole row with
        // the received bean.
        EventBusHelper.getDefault().register(this, "ANEW_CREATE_TAG", TagBean::class.java) {
            val pos = mAdapter.data.indexOfFirst { item ->
                item.tag_name == it.tag_name
            }
            if (pos == -1)
                return@register
            mAdapter.data[pos] = it
            mAdapter.notifyItemChanged(pos,"SET_OR_CANCEL_TAG")
            setTagNumber(mAdapter.data.filter { tag ->
                tag.is_use == 1
            }.size)
        }

        // Only the row whose tag_id equals the received id becomes main and every other row is
        // cleared, so the whole list is rebound.
        EventBusHelper.getDefault().register(this, "SET_MAIN_TAG", String::class.java) {
            mAdapter.data.forEach { tag ->
                tag.is_main_tag = if (tag.tag_id == it) 1 else 0
            }
            mAdapter.notifyDataSetChanged()
        }
        // Events for another user are ignored; a non-String first element becomes null and then
        // matches only when userId is null.
        EventBusHelper.getDefault().register(this, "REFRESH_ALL_TAG_NUM", Pair::class.java) { pair ->
            if (userId != pair.first as? String)
                return@register

            val tag = pair.second as TagBean
            val pos = mAdapter.data.indexOfFirst {
                it.tag_id == tag.tag_id
            }
            if (pos == -1)
                return@register
            val item = mAdapter.data[pos]
            item.isUpvote = tag.isUpvote
            item.upvoteNum = tag.upvoteNum
            // If the row has no bound view holder or no animation view, the row is only rebound
            // from its updated data.
            val holder = binding.tagList.findViewHolderForAdapterPosition(pos) ?: run {
                mAdapter.notifyItemChanged(pos, "REFRESH_ALL_TAG_NUM")
                return@register
            }
            val animationView: LottieAnimationView = holder.itemView.findViewById(R.id.mLAVUpvote) ?: run {
                mAdapter.notifyItemChanged(pos, "REFRESH_ALL_TAG_NUM")
                return@register
            }
            // Not upvoted resets the animation to frame 0. Upvoted plays frames 1 to 30 when the
            // fragment is resumed, and otherwise jumps straight to frame 30 with no animation.
            if (!tag.isUpvote) {
                animationView.setMinFrame(0)
                animationView.frame = 0
            } else {
                if (this@TagFragment.isResumed) {
                    animationView.setMinAndMaxFrame(1, 30)
                    animationView.playAnimation()
                } else {
                    animationView.frame = 30
                }
            }
            mAdapter.notifyItemChanged(pos, "REFRESH_ALL_TAG_NUM")
        }
    }

    /**
     * Type 1 rows get tagType 3 before display. Example: page 1 with 12 rows replaces the list and
     * ends load-more, while page 2 with 20 rows is appended and completes load-more so another
     * page can be requested.
     */
    private fun setData(info: TagListInfo) {
        val list = info.list ?: arrayListOf()
        if (type == 1)
            list.forEach {
                it.tagType = 3
            }
        if (currentPage == 1) {
            binding.refreshLayout.finishRefreshing()
            mAdapter.setList(list)
            // The empty view is set for every type except 1; type 2 and 3 get their own text.
            if (list.isEmpty()) {
                if (type != 1) {
                    val emptyView = getEmptyView()
                    emptyView.findViewById<TextView>(R.id.mTVEmpty).run {
                        when(type) {
                            2 -> text = "没有热门标签"
                            3 -> text = "没有搜到任何标签"
                        }
                    }
                    mAdapter.setEmptyView(emptyView)
                }
            } else {
                if (list.size < 20) {
                    loadMoreModule.loadMoreEnd(true)
                }
            }
        } else {
            // An empty later page returns early and skips the tag count below.
            if (list.isEmpty()) {
                loadMoreModule.loadMoreEnd(true)
                return
            } else {
                mAdapter.addData(list)
                if (list.size < 20) {
                    loadMoreModule.loadMoreEnd(true)
                } else {
                    loadMoreModule.loadMoreComplete()
                }
            }
        }
        // Sends the adapter total.
        setTagNumber(mAdapter.data.size)
    }

    /**
     * 更新各处标签数量
     */
    private fun setTagNumber(num: Int) {
        // Only type 1 reports a count, sent as a String under "GET_TAG_SUM".
        if (type == 1)
            EventBusHelper.getDefault().send("$num","GET_TAG_SUM")
    }

    override fun onLoadMore() {
        // The page advances before the request, so setData sees the new page number.
        currentPage ++
        loadData()
    }

    override fun onResume() {
        super.onResume()

        // Type 1 reloads from page 1 on every resume.
        if (type == 1) {
            currentPage = 1
            loadData()
        }
    }

    override fun onInitLazyViews() {
        super.onInitLazyViews()
        // First load, using whatever type and keyword are set at this point.
        loadData()
    }

    /**
     * The adapter and refresh layout are set up before the observers and bus handlers that update
     * them.
     */
    override fun initViews() {
        onInitAdapter()
        onInitViewModel()
        refreshItemTag()
    }

    fun updateTag(keyword: String) {
        // A new keyword restarts paging at page 1.
        tagKey = keyword
        currentPage = 1
        loadData()
    }

    /**
     * Holds the fragment to reach its view model and type.
     */
    class ItemChildClickListener(private val clickInterval: Long,private val fragment: TagFragment): OnItemChildClickListener{
        override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // lastClickTime is a top-level value, not one per listener, and it only moves on
            // accepted clicks. With an interval of 500, clicks at 1000, 1300 and 1600 are
            // accepted, dropped and accepted, because 1600 is compared with 1000.
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime < clickInterval) {
                return
            }
            lastClickTime = currentTime
            val item = adapter.data as MutableList<TagBean>
            val selectedTag = item[position]
            when (view.id) {
                R.id.mIVMainTag, R.id.mTVMainTag -> {
                    // Nothing is sent when the row is already main or has no tag_id.
                    if (selectedTag.is_main_tag != 1)
                        selectedTag.tag_id?.let {
                            fragment.viewModel.setMainTag(it)
                        }
                }
                R.id.mIVSelect -> {
                    // The current state goes to setTag, and an analytics event for the list type
                    // is only logged when adding.
                    val isSelected = selectedTag.is_use == 1
                    when (fragment.type) {
                        1 -> {
                            if (!isSelected) {
                                BuryingUtil.instance.onActionEvent("Label_mylabel-add")
                            }
                        }
                        2 -> {
                            if (!isSelected) {
                                BuryingUtil.instance.onActionEvent("Label_hotlabel-add")
                            }
                        }
                        3 -> {
                            if (!isSelected)
                                BuryingUtil.instance.onActionEvent("Label_customlabel-add")
                        }
                    }
                    fragment.viewModel.setTag(selectedTag.tag_id, selectedTag.tag_name, isSelected)
                }
                R.id.mTVCreateTag -> {
                    BuryingUtil.instance.onActionEvent("Label_customlabel-establish")
                    // The keyboard is hidden before the row's tag_name is sent to createTag.
                    KeyboardUtils.hideSoftInput(view)
                    fragment.viewModel.createTag(selectedTag.tag_name)
                }
            }
        }

    }
}
