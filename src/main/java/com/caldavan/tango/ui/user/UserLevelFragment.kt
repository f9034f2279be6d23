/*
 * Shows a user's level screen: a paged list of score-change records with pull-to-refresh and
 * load-more, plus a link that opens a level-rules screen. initViews requests the level data and
 * the first page, and initViewObservable wires the list and the refresh, load-more and click
 * listeners, and observes the view model. currentPage is shared state: a refresh resets it to 1,
 * onLoadMore increments it, and setData reads it to decide whether to replace or append records.
 * The page size of 20 appears in both loadData and setData, so the two must stay in sync.
 */
package com.caldavan.tango.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.common.adapter.TangoScoreRecordQuickAdapter
import com.caldavan.tango.databinding.FragmentUserLevelBinding
import com.caldavan.tango.entity.user.UserScoreLogResult
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.viewmodel.user.UserLevelViewModel
import com.caldavan.tango.widget.UnifyRefreshLayout
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import org.koin.android.viewmodel.ext.android.viewModel
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.listener.OnLoadMoreListener

class UserLevelFragment :
    BaseToolbarFragment<FragmentUserLevelBinding, UserLevelViewModel>() , OnLoadMoreListener{

    //变量
    var currentPage = 1
    var mAdapter: TangoScoreRecordQuickAdapter
    /**
     * Lazy, so the module is read from mAdapter on first use; mAdapter is assigned in init, before
     * any use.
     */
    val loadMoreModule: BaseLoadMoreModule by lazy { mAdapter.loadMoreModule }
    /**
     * Filled by the userLevelData observer and handed to LevelRuleFragment; a click before that
     * data arrives passes empty lists.
     */
    var mHowGetScoreList = arrayListOf<String>()
    var mLevelSpecialList = arrayListOf<String>()
    init {
        mAdapter = TangoScoreRecordQuickAdapter()
    }

    override fun getToolbarTitleText(): String {
        return getString(R.string.user_level_text)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?): Int {
        return R.layout.fragment_user_level;
    }

    override fun initViewModel(): UserLevelViewModel {
        val levelViewModel: UserLevelViewModel by viewModel()
        return levelViewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.topBar.toolbarBack.setOnClickListener{
            activity?.finish()
        }
        binding.levelLinkText.setOnClickListener{
            val bundle = Bundle()
            bundle.putStringArrayList("how_get_score",mHowGetScoreList)
            bundle.putStringArrayList("level_special",mLevelSpecialList)
            // The target fragment is identified by its canonical class name, and both lists travel
            // in the bundle.
            viewModel.startContainerActivity(LevelRuleFragment::class.java.canonicalName!!, bundle)
        }
        //我的等级&积分 记录列表
        binding.scoreRecordList.layoutManager = LinearLayoutManager(context)
        binding.scoreRecordList.adapter = mAdapter
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // Resetting to 1 makes setData take the first-page branch, replacing the list
                // instead of appending to it.
                currentPage = 1
                loadData()
            }
        })
        //布局样式
        binding.refreshLayout.setHeaderView(UnifyRefreshLayout(requireContext()))
        //上拉加载更多
        loadMoreModule.setOnLoadMoreListener(this)
        //自动加载更多
        loadMoreModule.isEnableLoadMore = true
        //第一页如果不够一页不执行下一页
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        //积分变化记录
        viewModel.scoreLogData.observe(this, Observer { result->
            setData(result)
        });
        //等级规则说明
        viewModel.userLevelData.observe(this, Observer { result->
            mHowGetScoreList.clear()
            // Clearing before addAll makes each new result replace the previous explanations
            // instead of duplicating them.
            mHowGetScoreList.addAll(result.explain.how)
            mLevelSpecialList.clear()
            mLevelSpecialList.addAll(result.explain.special)
        });
    }

    override fun initViews() {
        viewModel.getUserLevel(UserManager.instant.userId)
        loadData()
    }

    fun loadData(){
        // The request size of 20 is the same threshold setData uses to detect the last page.
        viewModel.getUserScoreRecord(currentPage,20)
    }

    private fun setData(resultData : UserScoreLogResult){
        val list = resultData.list
        // currentPage at the time the result arrives picks the branch: after two onLoadMore calls
        // it is 3, so records are appended.
        if (currentPage == 1){
            binding.refreshLayout.finishRefreshing()
            mAdapter.setList(list)
            // An empty or null first page shows the empty view instead of list rows.
            if (list.isNullOrEmpty()) {
                val emptyView = getEmptyView()
                val mTVEmpty = emptyView.findViewById<TextView>(R.id.mTVEmpty)
                mTVEmpty.text = "您还没有订单记录"
                mAdapter.setEmptyView(emptyView)
            }  else{
                // A short first page, for example 7 rows, means there is nothing further to load,
                // so load-more ends here.
                if (list.size < 20) {
                    loadMoreModule.loadMoreEnd(true)
                }
            }
        }else{
            // An empty later page adds nothing and only ends load-more.
            if (list.isNullOrEmpty()) {
                loadMoreModule.loadMoreEnd(false)
            } else {
                mAdapter.addData(list)
                // A full page of 20 completes this load so the next scroll asks for another page,
                // while 12 rows end paging.
                if (list.size < 20) {
                    loadMoreModule.loadMoreEnd(false)
                } else {
                    loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    private fun getEmptyView(): View {
        // Inflated with no parent, so a fresh empty view is built each time it is needed.
        return LayoutInflater.from(getContext()).inflate(R.layout.view_commond_empty, null)
    }

    override fun onLoadMore() {
        // Incremented before loadData so that the request and setData both see the next page
        // number.
        currentPage++
        loadData()
    }
}
