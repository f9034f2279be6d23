/*
 * Shows a paged list of users in one of three modes, chosen by the "type" argument: 0 loads the
 * accounts a user follows, 1 loads that user's followers, and 2 loads the users under tagId.
 * loadData asks the view model for currentPage. The LiveData results come back to setData or
 * setErrorData, which replace the list on page 1 or append to it and settle the load-more footer
 * on later pages. On the signed-in user's own following list, recommended users are appended once
 * the list runs out. Follow changes come back through the event bus, and the matching row's
 * follow_type is updated in place.
 */
package com.caldavan.tango.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.FansAdapter
import com.caldavan.tango.databinding.FragmentFansBinding
import com.caldavan.tango.entity.FansInfo
import com.caldavan.tango.entity.FansListInfo
import com.caldavan.tango.entity.user.RecommendUser
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.utils.BuryingUtil
import com.caldavan.tango.widget.UnifyRefreshLayout
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.cydefen.lib_mvvm.base.BaseFragment
import org.koin.android.viewmodel.ext.android.getViewModel
import unnamed.EventBusHelper
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import java.util.stream.Collectors

class FansFragment : BaseFragment<FragmentFansBinding, FansViewModel>(), OnLoadMoreListener {
    /**
     * Only type 2 uses this; updateTag sets it.
     */
    var tagId: String? = null
    /**
     * Page numbers start at 1. Refresh and updateTag reset it to 1, onLoadMore raises it, and a
     * failed later page lowers it again.
     */
    var currentPage = 1
    /**
     * Falls back to 0 when there are no arguments or no "type" key, which gives the following
     * list.
     */
    val type: Int by lazy {
        arguments?.getInt("type") ?: 0
    }
    /**
     * Falls back to "0" without arguments. It is compared with UserManager's id to tell the
     * signed-in user's own list from someone else's.
     */
    val userId: String by lazy {
        arguments?.getString("userId") ?: "0"
    }
    val mAdapter: FansAdapter by lazy {
        FansAdapter(type)
    }

    /**
     * Drives the load-more footer, whose state setData and setErrorData move between complete, end
     * and fail.
     */
    val loadMoreModule: BaseLoadMoreModule by lazy {
        mAdapter.loadMoreModule
    }

    // The view model is protected in BaseFragment; the item click listener reaches it here.
    internal val fansViewModel: FansViewModel
        get() = viewModel

    /**
     * Inflated with no parent, fresh on each call, so every empty state gets its own view.
     */
    private fun getEmptyView(): View {
        return LayoutInflater.from(context).inflate(R.layout.view_commond_empty, null)
    }

    private fun loadData() {
        // This is true when userId is empty or is not the signed-in user's id. In that case the
        // first branch of each pair logs the event named for another user's list.
        val isSelf = !(userId.isNotEmpty() && userId == UserManager.instant.userId)
        when (type) {
            0 -> {
                if (isSelf) {
                    BuryingUtil.instance?.onActionEvent("Followingslist_other-check")
                } else {
                    BuryingUtil.instance?.onActionEvent("Followingslist_onself-check")
                }
                viewModel.getAttentionList(userId, currentPage)
            }
            1 -> {
                if (isSelf) {
                    BuryingUtil.instance?.onActionEvent("Followerslist_other-check")
                } else {
                    BuryingUtil.instance?.onActionEvent("Followerslist_onself-check")
                }
                viewModel.getFansList(userId, currentPage)
            }
            // The tag mode logs no analytics event and has no recommendation step.
            2 -> viewModel.tagUser(tagId, currentPage)
        }
    }

    /**
     * Recommendations are only fetched for the signed-in user's own following list, never for
     * followers or tags.
     */
    private fun loadRecommend() {
        if (type == 0) {
            if (userId.isNotEmpty() && userId == UserManager.instant.userId) {
                viewModel.getRecommendFriends(null, null, 0)
            }
        }
    }

    private fun onInitAdapter() {
        binding.recyclerView.adapter = mAdapter
        binding.mTWRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // Going back to page 1 makes setData replace the list instead of appending to it.
                currentPage = 1
                loadData()
            }
        })
        binding.mTWRefresh.setHeaderView(UnifyRefreshLayout(requireContext()))
        loadMoreModule.setOnLoadMoreListener(this)
        loadMoreModule.isEnableLoadMore = true
        // With this off, the footer does not trigger loading when the rows do not fill the screen.
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        mAdapter.apply {
            // Clicks on these child views go to FansItemChildClickListener, which drops taps that
            // come within 500 ms of the last accepted one.
            addChildClickViewIds(R.id.mTVAttention, R.id.mTVNickname, R.id.mRelLayContact)
            setOnItemChildClickListener(
                FansItemChildClickListener(
                    500,
                    this@FansFragment
                )
            )
        }
    }

    private fun onInitViewModel() {
        viewModel.fansData.observe(this,
            Observer<FansListInfo> { result -> setData(result) })
        viewModel.fansError.observe(this,
            Observer<String?> { errorMsg -> setErrorData(errorMsg) })
        viewModel.attentionData.observe(this,
            Observer<FansListInfo> { result ->
                result.list?.map {
                    it.type = 0
                    it.itemType = 3
                }
                setData(result)
            })
        viewModel.follow.observe(this, FollowStateObserver)
        // For each follow change, finds the first row with the same user_id, copies its
        // follow_type and redraws that row with the "isFollow" payload. Unknown users are ignored,
        // and if a user appears twice only the first row changes.
        EventBusHelper.getDefault()
            .register(this, "FriendISFollow", FansInfo::class.java) {
                val index = mAdapter.data.stream().map {
                    it.user_id
                }.collect(Collectors.toList<Any>()).indexOf(it.user_id)

                if (-1 == index) {
                    return@register
                }

                mAdapter.data[index].follow_type = it.follow_type

                mAdapter.notifyItemChanged(index, "isFollow")
            }

        viewModel.mRecommendUser.observe(this,
            Observer<RecommendUser> { result ->
                if (result.recommendList?.size ?: 0 > 0) {
                    val list = ArrayList<FansInfo>()
                    val textInfo = FansInfo()
                    textInfo.itemType = 2
                    list.add(textInfo)
                    result.recommendList?.forEach {
                        val listInfo = FansInfo()
                        listInfo.nickname = it.nickname
                        listInfo.avatar = it.avatar
                        listInfo.user_id = it.userId
                        listInfo.follow_type = it.followType
                        // type 1 sets recommended rows apart from the type 0 rows of the followed
                        // list.
                        listInfo.type = 1
                        listInfo.itemType = 3
                        listInfo.label = it.recMsg
                        listInfo.is_show_personal = it.isShowPersonal
                        list.add(listInfo)
                    }
                    mAdapter.addData(list)
                }
            })
    }

    private fun setData(result: FansListInfo) {
        val list = result.list
        // Page 1 comes from the first load, a refresh or a tag change, so it stops the refresh
        // header and replaces all rows.
        if (currentPage == 1) {
            binding.mTWRefresh.finishRefreshing()
            if (null == list || list.isEmpty()) {
                val view = getEmptyView()
                val mTVEmpty = view.findViewById<TextView>(R.id.mTVEmpty)
                when (type) {
                    0 -> {
                        var emptyHint: String? = null
                        if (userId.isNotEmpty() && userId == UserManager.instant.userId) {
                            emptyHint = getString(R.string.no_follow_hint)
                        } else {
                            emptyHint = getString(R.string.other_user_no_follow_hint)
                        }
                        mTVEmpty.text = emptyHint

                        // For type 0, the hint goes into a single itemType 1 row instead of the
                        // adapter's empty view, and loadRecommend may then append recommendations
                        // after that row.
                        val data = mutableListOf<FansInfo>().apply {
                            val emptyData =
                                FansInfo().apply { itemType = 1
                                emptyText=emptyHint
                                }
                            add(emptyData)
                        }
                        mAdapter.setList(data)
                        loadRecommend()
                    }
                    1 -> {
                        // For followers and tags, the list is cleared and the inflated view with
                        // its hint becomes the adapter's empty view.
                        mAdapter.setList(null)
                        if (userId.isNotEmpty() && userId == UserManager.instant.userId) {
                            mTVEmpty.text = getString(R.string.no_fans_hint)
                        } else {
                            mTVEmpty.text = getString(R.string.other_user_no_fans_hint)
                        }
                        mAdapter.setEmptyView(view)
                    }
                    2 -> {
                        mAdapter.setList(null)
                        mTVEmpty.text = "该标签下没有任何用户"
                        mAdapter.setEmptyView(view)
                    }
                }
            } else {
                mAdapter.setList(list)
                // Fewer items than a full page of 20 means there is nothing more to load
                if (list.size < 20) {
                    loadMoreModule.loadMoreEnd(true)
                    loadRecommend()
                }
            }
        } else {
            // An empty later page adds nothing. It only closes loading and asks for
            // recommendations.
            if (null == list || list.isEmpty()) {
                loadMoreModule.loadMoreEnd()
                loadRecommend()
                return
            }
            mAdapter.addData(list)
            if (list.size < 20) {
                loadMoreModule.loadMoreEnd()
                loadRecommend()
            } else {
                // A full page of 20 lets the next scroll to the bottom call onLoadMore again.
                loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun setErrorData(errorText: String?) {
        // A first-page failure clears the list and shows the error text in a fresh empty view.
        if (currentPage == 1) {
            binding.mTWRefresh.finishRefreshing()
            mAdapter.setList(null)
            val view = getEmptyView()
            val mTVEmpty = view.findViewById<TextView>(R.id.mTVEmpty)
            mTVEmpty.text = errorText
            mAdapter.setEmptyView(view)
        } else {
            // Rolls the page back so a retry asks for the same page. Example: a failed page 3 sets
            // this to 2, and the next onLoadMore raises it to 3 again.
            currentPage--
            loadMoreModule.loadMoreFail()
        }
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_fans

    /**
     * The data-binding variable id the base class binds the view model to.
     */
    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): FansViewModel {
        return getViewModel()
    }

    /**
     * Observers and the adapter are set up before loadData sends the first request.
     */
    override fun initViews() {
        onInitViewModel()
        onInitAdapter()
        loadData()
    }

    override fun onDestroy() {
        // Removes the "FriendISFollow" registration so events stop reaching this fragment's
        // adapter.
        EventBusHelper.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onLoadMore() {
        // Asks for the next page. setErrorData rolls the number back if that request fails.
        currentPage++
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row each time the fragment resumes.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Only rebinds all rows; the flag is not stored here.
     */
    fun updateReadContactsStatus(isReadContacts: Boolean) {
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Stores the new tag and reloads from page 1, so the old tag's rows are replaced rather than
     * appended to.
     */
    fun updateTag(tagId: String?) {
        this.tagId = tagId
        currentPage = 1
        loadData()
    }

}
