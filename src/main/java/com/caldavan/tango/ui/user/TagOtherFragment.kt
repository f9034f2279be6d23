/*
 * Shows the tags of the user whose id arrives in the fragment arguments, in a paged list with
 * pull-to-refresh and load-more, and lets the viewer set or cancel a tag and toggle upvotes. Pages
 * flow from TagViewModel.tagList into setData, which replaces the list on page 1 and appends on
 * later pages. Set/cancel results and upvote changes are sent over the event bus, and the handlers
 * registered in refreshItemTag patch the matching row in place. Upvote taps are recorded in
 * upvoteMap, and a handler message uploads them in one batch one second after the last tap.
 * onDestroyView sends whatever is still pending.
 */
package com.caldavan.tango.ui.user

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.SizeUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.TagAdapter
import com.caldavan.tango.databinding.FragmentOtherTagBinding
import com.caldavan.tango.entity.user.TagBean
import com.caldavan.tango.entity.user.TagListInfo
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.utils.BuryingUtil
import com.caldavan.tango.viewmodel.user.TagViewModel
import com.caldavan.tango.widget.SpaceItemDecoration
import com.caldavan.tango.widget.UnifyRefreshLayout
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.cydefen.lib_mvvm.base.BaseFragment
import com.cydefen.lib_mvvm.utils.ToastManager
import com.ralmeria.sdk.network.http.HttpManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.concurrent.ConcurrentHashMap
import unnamed.ApiService
import unnamed.EventBusHelper
import com.chad.library.adapter.base.listener.OnLoadMoreListener

class TagOtherFragment : BaseFragment<FragmentOtherTagBinding, TagViewModel>(), OnLoadMoreListener {
    val mAdapter = TagAdapter(true, 4)
    /**
     * Keyed by tag_id; the value holds the upvote state from before the first pending toggle plus
     * the latest bean. An entry exists only while the row's current state differs from that
     * earlier state.
     */
    var upvoteMap = ConcurrentHashMap<String?, Pair<Boolean, TagBean>>()
    val UPVOTE_CODE = 1000
    /**
     * Runs on the main looper, so uploadUpvote always starts on the main thread and hands each
     * request to an IO coroutine.
     */
    val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == UPVOTE_CODE) {
                uploadUpvote()
            }
        }
    }

    /**
     * 1-based page number. A refresh resets it to 1 and load-more increments it, and setData reads
     * it to decide between replacing and appending rows.
     */
    var currentPage = 1
    val userId by lazy { arguments?.getString("userId") }
    val loadMoreModule by lazy { mAdapter.loadMoreModule }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_other_tag
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): TagViewModel {
        val tagViewModel: TagViewModel by viewModel()
        return tagViewModel
    }

    /**
     * Observers and event-bus handlers are attached here before any data is requested, because the
     * first load only starts in onInitLazyViews.
     */
    override fun initViews() {
        onInitAdapter()
        onInitViewModel()
        refreshItemTag()
        binding.toolbar.toolbarBack.setOnClickListener { activity?.finish() }
        binding.toolbar.tvTitle.setText(R.string.ta_tags)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the delayed batch message and flushes at once, so toggles made within the last
        // second are not lost.
        mHandler.removeCallbacksAndMessages(null)
        uploadUpvote()
    }

    companion object {
        fun newInstance(): TagOtherFragment {
            return TagOtherFragment()
        }
    }

    private fun getEmptyView(): View {
        return LayoutInflater.from(context).inflate(R.layout.view_commond_empty, null)
    }

    private fun loadData() {
        // Page size 20 must match the threshold in setData that detects the last page.
        viewModel.getTagList(1, currentPage, 20, userId)
    }

    override fun onInitLazyViews() {
        super.onInitLazyViews()
        loadData()
    }

    private fun onInitAdapter() {
        binding.listView.adapter = mAdapter
        loadMoreModule.setOnLoadMoreListener(this)
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                currentPage = 1
                loadData()
            }
        })
        binding.refreshLayout.setHeaderView(UnifyRefreshLayout(requireContext()))
        loadMoreModule.isEnableLoadMore = true
        // Load-more does not fire while the first page leaves the list short of the screen.
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.addChildClickViewIds(R.id.mIVSelect, R.id.mTVCreateTag, R.id.mIVMainTag)
        binding.listView.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(13f)))
        // Shared by every child click through the closure. With taps at 1000 ms and 1300 ms the
        // second is ignored, and a tap at 1600 ms is accepted because 600 ≥ 500.
        var lastClick = 0L
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClick < 500) {
                return@setOnItemChildClickListener
            }
            lastClick = currentTime
            val data = adapter.data as MutableList<TagBean>
            val t = data[position]
            if (view.id == R.id.mIVSelect) {
                val isUse = t.is_use == 1
                //只有设置标签才需要钩子
                if (!isUse) {
                    BuryingUtil.instance
                        .onActionEvent("Label_mylabel-add")
                }
                // Receives the current is_use. The result comes back through itemTag, then
                // TagItemObserver and the event bus, to notifyItemStatus.
                viewModel.setTag(t.tag_id, t.tag_name, isUse)
            }
        }

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val t = adapter.data[position] as TagBean
            UIManager.startTagDetailActivity(requireContext(), t, userId)
        }

        mAdapter.upvoteListener = { adapter, view, position ->
            run {
                if (view is LottieAnimationView) {
                    val item = adapter.data[position]
                    // The count is adjusted locally before any request is made: 5 becomes 6 on
                    // upvote, and un-upvoting at 0 leaves it at 0.
                    item.isUpvote = !item.isUpvote
                    var upvoteNum = item.upvoteNum
                    if (item.isUpvote) {
                        item.upvoteNum = ++upvoteNum
                    } else {
                        if (upvoteNum > 0) {
                            item.upvoteNum = --upvoteNum
                        }
                    }

                    EventBusHelper.getDefault()
                        .send(Pair(userId, item), "REFRESH_ALL_TAG_NUM")

                    // The first toggle stores the state from before the tap. If a later toggle
                    // returns to that state, the entry is removed and nothing is sent. Example:
                    // false, tap gives true with entry (false, item); tap again gives false, which
                    // equals first, so the entry is removed.
                    val pair = upvoteMap[item.tag_id]
                    if (pair == null) {
                        upvoteMap[item.tag_id] = Pair(!item.isUpvote, item)
                    } else {
                        val pastUpvoteItem = pair.first
                        if (pastUpvoteItem == item.isUpvote) {
                            upvoteMap.remove(item.tag_id)
                        } else {
                            upvoteMap[item.tag_id] = Pair(pastUpvoteItem, item)
                        }
                    }

                    // Each tap restarts the one-second timer, so rapid taps produce a single
                    // upload.
                    if (mHandler.hasMessages(UPVOTE_CODE)) {
                        mHandler.removeMessages(UPVOTE_CODE)
                    }
                    mHandler.sendEmptyMessageDelayed(UPVOTE_CODE, 1000)
                }
            }
        }
    }

    private fun onInitViewModel() {
        viewModel.tagList.observe(this, Observer {
            setData(it)
        })
        // Both observers are stateless singletons that only forward values to the event bus.
        viewModel.itemTag.observe(this, TagItemObserver)
        //通知变更
        viewModel.upvoteUserTagSucceed.observe(this, TagUpvoteObserver)
    }

    private fun refreshItemTag() {
        //set_Tag列表法变更通知
        EventBusHelper.getDefault().register(
            this,
            "SET_OR_CANCEL_TAG",
            TagBean::class.java
        ) { item ->
            val position = mAdapter.data.indexOfFirst { it.tag_id == item.tag_id }
            // Events for tags not shown in this list are ignored.
            if (position == -1) return@register
            notifyItemStatus(position, item)
        }

        EventBusHelper.getDefault().register(
            this,
            "REFRESH_ALL_TAG_NUM",
            Pair::class.java
        ) { pair ->

            if (userId != pair.first as? String) return@register
            val tag = pair.second as TagBean
            val position = mAdapter.data.indexOfFirst { it.tag_id == tag.tag_id }
            if (position == -1) return@register
            val item = mAdapter.data[position]
            item.isUpvote = tag.isUpvote
            item.upvoteNum = tag.upvoteNum
            val vh = binding.listView.findViewHolderForAdapterPosition(position)
            val mLavUpvote = vh?.itemView?.findViewById<LottieAnimationView>(R.id.mLAVUpvote)
            // Row data is always updated; the animation only when the row's view holder is
            // currently found by the list.
            mLavUpvote?.apply {
                if (!item.isUpvote) {
                    setMinFrame(0)
                    setFrame(0)
                } else {
                    // The animation from frame 1 to frame 30 plays only while the fragment is
                    // resumed. Otherwise the view jumps straight to the final frame.
                    if (isResumed) {
                        setMinAndMaxFrame(1, 30)
                        playAnimation()
                    } else {
                        setFrame(30)
                    }
                }
            }
            // The payload asks the adapter for a partial rebind of this row.
            mAdapter.notifyItemChanged(position, "REFRESH_ALL_TAG_NUM")
        }
    }

    private fun notifyItemStatus(position: Int, item: TagBean) {
        val oldItem = mAdapter.data[position]
        oldItem.is_use = item.is_use
        val usedNum = oldItem.use_tag_num ?: 0
        // A null count counts as 0. Setting from 3 gives 4, cancelling from 3 gives 2, and
        // cancelling at 0 stays 0.
        oldItem.use_tag_num = if (item.is_use == 1) usedNum + 1 else if (usedNum > 0) usedNum - 1 else 0
        mAdapter.notifyItemChanged(position, "SET_OR_CANCEL_TAG")
    }

    private fun setData(tagListInfo: TagListInfo) {
        // A null list is treated as empty. Every row is marked with tagType 1 before it reaches
        // the adapter.
        val list = tagListInfo.list ?: mutableListOf()
        list.forEach {
            it.tagType = 1
        }

        //第一页数据
        if (currentPage == 1) {
            // On page 1 the refresh header is closed and the rows are replaced. Then either the
            // empty view is shown, or load-more is ended when fewer than 20 rows arrived.
            binding.refreshLayout.finishRefreshing()
            mAdapter.setList(list)
            if (list.isEmpty()) {
                getEmptyView().apply {
                    findViewById<TextView>(R.id.mTVEmpty).text = "没有标签"
                    mAdapter.setEmptyView(this)
                }
            } else if (list.size < 20) {
                loadMoreModule.loadMoreEnd(true)
            }
            return
        }
        //非第一页数据
        if (list.isEmpty()) {
            // currentPage has already been incremented by onLoadMore, and it is not rolled back
            // here.
            loadMoreModule.loadMoreEnd(true)
            return
        }
        // A full page of 20 keeps load-more open for the next page, while 13 rows mark the end.
        mAdapter.addData(list)
        //数据未满一页，说明也走完了
        if (list.size < 20) loadMoreModule.loadMoreEnd(true) else loadMoreModule.loadMoreComplete()
    }

    override fun onLoadMore() {
        currentPage++
        loadData()
    }

    /**
     * 批量上传点赞状态
     */
    private fun uploadUpvote() {
        // Each entry is removed before its request starts, so a tap during the upload creates a
        // fresh entry instead of being overwritten.
        val iterator = upvoteMap.entries.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val t = next.value.second
            val pending = next.value
            // An upvoted bean is sent as 1 and a cancelled one as 2.
            val isLike = if (t.isUpvote) 1 else 2
            iterator.remove()

            // GlobalScope is not tied to the fragment, so requests started from onDestroyView
            // still run after the view is gone.
            GlobalScope.launch(Dispatchers.IO) {
                kotlin.runCatching {
                    val result = HttpManager.instance.create(ApiService::class.java)
                        .upvoteUserTag(t.tag_id, isLike, userId)
                    // Code 0 shows nothing. Other codes show the server message on the main thread
                    // when there is one. Exceptions put the entry back so the next upload sends it.
                    when (result.code) {
                        0 -> {
                        }
                        else -> {
                            val msg = result.msg ?: return@launch
                            withContext(Dispatchers.Main) { ToastManager.instant.showShort(msg) }
                        }
                    }
                }.onFailure {
                    // latest is the bean from any newer toggle made since removal, or else the
                    // sent bean. If its state equals the original state the entry is dropped;
                    // otherwise it is restored with the original baseline. Nothing schedules a
                    // retry, so it waits for the next tap or onDestroyView.
                    upvoteMap.compute(t.tag_id) { _, cur ->
                        val latest = cur?.second ?: t
                        if (pending.first == latest.isUpvote) null else Pair(pending.first, latest)
                    }
                }
            }
        }
    }

    /**
     * Sends each set/cancel result to SET_OR_CANCEL_TAG, whose handler calls notifyItemStatus.
     */
    private object TagItemObserver : Observer<TagBean> {
        override fun onChanged(t: TagBean) {
            EventBusHelper.getDefault().send(t, "SET_OR_CANCEL_TAG")
        }
    }

    //点赞代理
    private object TagUpvoteObserver : Observer<Pair<String?, TagBean>> {
        /**
         * Re-broadcasts a successful upvote from the view model on the same topic the tap handler
         * uses.
         */
        override fun onChanged(t: Pair<String?, TagBean>) {
            EventBusHelper.getDefault().send(t, "REFRESH_ALL_TAG_NUM")
        }

    }
}
