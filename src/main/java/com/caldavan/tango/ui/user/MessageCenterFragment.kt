/*
 * Shows a paged list of notices with pull-to-refresh and load-more, fed by view model LiveData
 * whose results are merged into the adapter. A refresh resets currentPage to 1 and each load-more
 * increments it, so setData can tell from currentPage whether a result replaces the list or
 * extends it. Follow results are written back into matching list items. Item child clicks share a
 * time window through lastClickTime before they open a user page or send a follow request.
 * initViews sends the first request, and initViewObservable wires the listeners and observers.
 */
package com.caldavan.tango.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.common.adapter.MessageCenterQuickAdapter
import com.caldavan.tango.databinding.FragmentMessageCeterBinding
import com.caldavan.tango.entity.base.DirectExtParty
import com.caldavan.tango.entity.base.PushJumpInfoBean
import com.caldavan.tango.entity.user.NoticeBean
import com.caldavan.tango.entity.user.NoticeListResult
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.utils.BuryingUtil
import com.caldavan.tango.utils.lastClickTime
import com.caldavan.tango.viewmodel.user.MessageCenterViewModel
import com.caldavan.tango.widget.UnifyRefreshLayout
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import android.text.TextUtils
import org.koin.android.viewmodel.ext.android.getViewModel

class MessageCenterFragment : BaseToolbarFragment<FragmentMessageCeterBinding, MessageCenterViewModel>(), OnLoadMoreListener {
    /**
     * Page number of the latest request; setData reads it to pick replace or append, so it must be
     * set before loadData is called.
     */
    var currentPage: Int = 1
    var mAdapter = MessageCenterQuickAdapter()
    /**
     * Resolved on first use from mAdapter; mAdapter is never reassigned here, so every use gets
     * the same module.
     */
    val loadMoreModule: BaseLoadMoreModule by lazy { mAdapter.loadMoreModule }
    /**
     * Builds a new empty view on each call, inflated without a parent.
     */
    private fun getEmptyView(): View {
        val emptyView = LayoutInflater.from(this.context).inflate(R.layout.view_commond_empty, null)
        val emptyImage = emptyView.findViewById<ImageView>(R.id.mIVEmpty)
        val emptyText = emptyView.findViewById<TextView>(R.id.mTVEmpty)
        emptyImage.setImageResource(R.mipmap.ic_empty_message)
        emptyText.text = "还没有任何消息"
        return emptyView
    }

    /**
     * On page 1 this stops the refresh header, turns load-more back on after onRefresh turned it
     * off, and replaces the list. For example, 3 items end loading with loadMoreEnd(true), so no
     * end footer shows. On later pages, 4 items are appended and end loading, 5 or more are
     * appended and allow another page, and an empty result only ends loading.
     */
    private fun setData(result: NoticeListResult) {
        val list = result.list
        when (currentPage) {
            1 -> {
                binding.refreshLayout.finishRefreshing()
                loadMoreModule.isEnableLoadMore = true
                mAdapter.setList(list)
                if (list.isNullOrEmpty()) {
                    mAdapter.setEmptyView(getEmptyView())
                } else {
                    // A first page with fewer than 5 items is taken to be the only page.
                    if (list.size < 5) {
                        loadMoreModule.loadMoreEnd(true)
                    }
                }
            }
            else -> {
                if (list.isNullOrEmpty()) {
                    loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.addData(list)
                    if (list.size < 5) {
                        loadMoreModule.loadMoreEnd()
                    } else {
                        loadMoreModule.loadMoreComplete()
                    }
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.topBar.toolbarBack.setOnClickListener {
            BuryingUtil.instance.onActionEvent("Infolist_return")
            activity?.finish()
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@MessageCenterFragment.context)
            adapter = mAdapter
        }

        // Parses the notice's direct_ext JSON into DirectExtParty and requests subject info by
        // android_params.id.
        mAdapter.showNoticeInvoke = { jumpInfo: PushJumpInfoBean ->
            val bean = GsonUtils.fromJson(jumpInfo.direct_ext, DirectExtParty::class.java)
            val androidParams = bean.android_params
            viewModel.getMobileSubjectInfo(androidParams.id)
        }
        mAdapter.apply {
            addChildClickViewIds(R.id.iv_avatar,R.id.mTVAttention)
            // Clicks on the avatar or the attention view that land within 500 ms of the last
            // accepted click are dropped.
            setOnItemChildClickListener(ItemChildClickListener(500,this@MessageCenterFragment))
        }

        binding.refreshLayout.apply {
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(layout: TwinklingRefreshLayout?) {
                    super.onRefresh(layout)
                    // A page is still loading; its result must be handled as that page.
                    if (loadMoreModule.isLoading) {
                        binding.refreshLayout.finishRefreshing()
                        return
                    }
                    // No further page is requested until the first page is back.
                    loadMoreModule.isEnableLoadMore = false
                    // Reset so the refreshed result is handled by the page-1 branch of setData.
                    currentPage = 1
                    loadData()
                }
            })
            setHeaderView(UnifyRefreshLayout(requireContext()))
        }

        loadMoreModule.run {
            setOnLoadMoreListener(this@MessageCenterFragment)
            isEnableLoadMore = true
            // Load-more never triggers while the list is shorter than the screen.
            isEnableLoadMoreIfNotFullPage = false
        }
        viewModel.run {
            noticeData.observe(this@MessageCenterFragment, Observer { result ->
                setData(result)
            })
            // Every item whose user_id matches gets the new follow_type, and it is redrawn with
            // the "isFollow" payload, so the adapter can bind only the changed part.
            follow.observe(this@MessageCenterFragment, Observer { followResult->
                mAdapter.data.forEachIndexed { index, noticeBean ->
                    if (noticeBean.user_id==followResult.user_id){
                        noticeBean.follow_type=followResult.follow_type
                        mAdapter.notifyItemChanged(index,"isFollow")
                    }
                }
            })
        }
        BuryingUtil.instance.onActionEvent("Infolist_pageloading")
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_message_ceter
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel() = getViewModel<MessageCenterViewModel>()

    override fun initViews() {
        loadData()
    }

    fun loadData() {
        viewModel.getNoticeList(currentPage)
    }

    override fun getToolbarTitleText() = getString(R.string.message_text)

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The page number is raised before the request, so setData appends the result as a later page.
     */
    override fun onLoadMore() {
        currentPage++
        loadData()
    }

    /**
     * Handles clicks on item children and drops repeats that fall within interval milliseconds.
     */
    class ItemChildClickListener(
        private val interval: Long,
        private val fragment: MessageCenterFragment
    ) : OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is a top-level value from the utils package, so this window is shared
            // with any other code that reads or sets it.
            if (currentTimeMillis - lastClickTime < interval) {
                return
            }
            lastClickTime = currentTimeMillis
            // The cast holds only while the adapter's items are NoticeBean instances.
            val noticeBean : NoticeBean = adapter.data[position] as NoticeBean
            when (view.id) {
                R.id.iv_avatar -> {
                    // Items whose user_id is "0" do not open a user page.
                    if (!TextUtils.equals(
                            noticeBean.user_id,
                            "0"
                        )){
                        UIManager.startOtherUser(fragment.requireContext(), noticeBean.user_id)
                    }
                }
                R.id.mTVAttention ->{
                    // The second argument is true only when follow_type is 3. The outcome returns
                    // through the follow LiveData observed above, which updates the list.
                    fragment.viewModel.isFollowUser(noticeBean.user_id,noticeBean.follow_type==3)
                }
            }
        }

    }
}
