/*
 * Shows a paged leaderboard in a RecyclerView, plus a pinned popup row for the current user that
 * appears whenever the user's own row is not on screen. loadData works out a ranking window,
 * either from the visible rows or from the first or last loaded ranking, and asks the view model
 * for it. Each response goes through setData, which normalizes it, refreshes the popup item and
 * posts it to bikeOnLineRank, whose observer setRankData then does one of three things: replaces
 * the list through an async diff, reconciles a window in place with checkData, or prepends or
 * appends a page. requestTime and appliedRequestTime drop stale responses, and isLoadOrUp blocks
 * overlapping paging requests until dealSmartView clears it. Popup updates run through
 * refreshPopup, mHandler and onPopupVisible, and a 1500 ms message loop repeats them while the
 * fragment is resumed.
 */
package com.caldavan.tango.ui.party

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SizeUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.LiveRankAdapter
import com.caldavan.tango.databinding.FragmentLiveRankBinding
import com.caldavan.tango.factory.LiveStartManager
import com.caldavan.tango.manager.UserManager
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.cydefen.lib_mvvm.base.BaseFragment
import com.cydefen.lib_mvvm.bean.BikeRankDetail
import com.cydefen.lib_mvvm.bean.LooperRankRequest
import com.cydefen.lib_mvvm.bean.RANKLIST
import com.cydefen.lib_mvvm.bean.REFRESH_LIST
import com.cydefen.lib_mvvm.utils.NewRankDiffCallback
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.chad.library.adapter.base.diff.BrvahAsyncDifferConfig
import unnamed.LiveEventBusHelper

/**
 * The fragment is also the refresh layout's load-more listener, so a footer pull arrives at
 * onLoadMore and becomes loadData("up").
 */
class LiveRankFragment : BaseFragment<FragmentLiveRankBinding, PartyDetailViewModel>(), OnLoadMoreListener {

    val TAG = "LiveRankFragment"


    /**
     * These request parameters are set by newInstance before the fragment is attached and are
     * passed unchanged on every getLiveRank and high-five call.
     */
    var subjectId: Int? = null
    var lessonId: Long? = null
    var uniqueId: Long? = null
    var teamId: Int? = null
    var teamType: Int? = null
    var lessonType: Int = 0
    var classPlayType: Int = 0
    /**
     * This is invoked by SwitchRankClickListener. The owner is expected to call changeRank with
     * the new type.
     */
    var switchRank: () -> Unit ={}
    /**
     * This is invoked for row clicks, for avatar clicks on the user's own row, on SCORE_RANK, or
     * on status 2 rows, and for rows that are already invited.
     */
    var onItemClick: (BikeRankDetail.BikeRank) -> Unit ={}
    /**
     * Supplies the local totals (totalScore, totalOutputKj, time) used in requests and as a
     * fallback for the popup item when the server sends no score.
     */
    var mCyclingManager: LiveStartManager? = null

    private val mManager: LinearLayoutManager by lazy { LinearLayoutManager(context) }
    /**
     * Drives both the delayed popup refresh and the periodic message-10000 loop. It is set to null
     * in onDestroy, after which every mHandler?. call does nothing.
     */
    var mHandler: Handler? = PopupRefreshHandler()
    /**
     * The adapter is built with whatever rankType holds on first access. So newInstance must set
     * rankType first, and changeRank must update mAdapter.rankType itself afterwards.
     */
    val mAdapter: LiveRankAdapter by lazy { LiveRankAdapter(rankType) }
    /**
     * differBuilder holds the built differ config, while differConfig holds the Builder created in
     * init. initRV turns the latter into the former.
     */
    var differBuilder: BrvahAsyncDifferConfig<BikeRankDetail.BikeRank>? = null
    var differConfig: BrvahAsyncDifferConfig.Builder<BikeRankDetail.BikeRank>? = null

    /**
     * While true, loadData skips the visible-window logic and uses loadDefaultData. It is set by
     * tapping the popup and cleared as soon as the user starts dragging the list.
     */
    var localSelf = false
    /**
     * This is stamped just before each request and carried on the response as
     * BikeRankDetail.requestTime, which is compared with appliedRequestTime.
     */
    var requestTime = 0L
    // requestTime of the newest list applied; a response to an older request that arrives later is dropped.
    private var appliedRequestTime = 0L
    /**
     * Set only by loadData's "down" and "up" branches. While true, every loadData call just
     * refreshes the popup, until dealSmartView resets the flag.
     */
    var isLoadOrUp = false
    var rankType = RANKLIST.ALL_ONLINE_RANK

    /**
     * The top or bottom margin given to the refresh layout so that the list is not covered by the
     * popup pinned at that edge.
     */
    val padding: Int by lazy { SizeUtils.dp2px(53f) }

    /**
     * Page width in rankings: paging requests span 7 rankings, and a list shorter than this always
     * reloads through loadDefaultData.
     */
    var RANK_PAGE_DEFAULT_SIZE = 7

    /**
     * A single Runnable instance, so the handler posts and removeCallbacksAndMessages all refer to
     * the same popup update.
     */
    val popupRunnable = Runnable { onPopupVisible() }


    /**
     * Reconciles a window response covering [startRanking, endRanking] against the adapter list.
     * Rows are matched by ranking rather than by position.
     */
    private fun checkData(newData: ArrayList<BikeRankDetail.BikeRank>, startRanking: Int?, endRanking: Int?) {
        Log.i(TAG, "刷新排行榜")
        val localData = mAdapter.data
        val newSize = newData.size
        val localSize = localData.size
        /*
        * 先添加一些边界处理，再进行 diff
        */
        if (newSize == 0) {
            Log.i(TAG, "最新数据为空")
            if (localSize == 0) {
                //列表数据为空，不处理
                refreshPopup()
                return
            }

            //移除老数据
            val position = localData.indexOfFirst { it.ranking == startRanking }
            if (position == -1) {
                Log.i(TAG, "startPosition 没有找到，不移除数据")
                refreshPopup()
                return
            }

            val endRankingValue = localData.last().ranking ?: 0
            val collectList = ArrayList<BikeRankDetail.BikeRank>()
            localData.forEach { item ->
                if ((item.ranking ?: 0) in (startRanking ?: 0)..endRankingValue) {
                    collectList.add(item)
                }
            }
            Log.i(TAG, "移除老数据")
            mAdapter.removeAll(position, collectList)

            refreshPopup()
            return
        }


        // This branch handles a response smaller than the local list. A response of equal or
        // larger size falls through to a full diff replace.
        if (localSize != 0 && newSize < localSize) {


            //移除不必要的数据
            //有本地数据
            val newStarRanking = newData.first().ranking
            val newEndRanking = newData.last().ranking

            Log.i(TAG, "startRanking $startRanking  endRanking $endRanking newStarRanking $newStarRanking newEndRanking $newEndRanking")

            // Same bounds as requested means the window maps one-to-one onto existing rows, so
            // only their contents are swapped.
            if (startRanking == newStarRanking && endRanking == newEndRanking) {
                Log.i(TAG, "start 与 end 相同")
                //和本地的换一下数据
                replaceItem(newData, localData)

                refreshPopup()
                return
            }




            // Here the response holds fewer rows than the requested span. For example, a request
            // for 8..14 expects 7 rows; if only 8..12 come back, ranks 13 through the local last
            // ranking are removed before the remaining rows are replaced.
            if (newSize < (if (endRanking != null) endRanking - (startRanking ?: 0) else 0) + 1) {

                Log.i(TAG, "新数据小于请求的数据")
                //最新数据最后一条在本地数据中的 position
                val lastRanking = newData.last().ranking ?: 0
                val position = localData.indexOfFirst { it.ranking == lastRanking }
                if (-1 == position) {
                    Log.i(TAG, "最后一条没有找到")
                    //不处理
                    refreshPopup()
                    return
                }

                //收集需要移除的
                val endRanking = localData.last().ranking ?: 0

                val collectList = ArrayList<BikeRankDetail.BikeRank>()
                localData.forEach { item ->
                    if ((item.ranking ?: 0) > lastRanking && (item.ranking ?: 0) <= endRanking) {
                        collectList.add(item)
                    }
                }
                Log.i(TAG, "最后一步的移除数据")
                //移除老的数据
                mAdapter.removeAll(position, collectList)
            }

            Log.i(TAG, "最后一步替换数据")
            replaceItem(newData, localData)
            refreshPopup()
            return
        }

        Log.i(TAG, "老数据为空，或者新数据比老数据要多")

        // An empty local list, or a response at least as large as it, replaces the whole list
        // through the async diff.
        replaceNewData(newData)

    }

    /**
     * Writes each new row into the adapter's data list at the index of the local row with the same
     * ranking. Rankings not already present are skipped, so this never adds rows.
     */
    private fun replaceItem(newData: ArrayList<BikeRankDetail.BikeRank>, localData: MutableList<BikeRankDetail.BikeRank>) {
        try {
            //本地有数据
            newData.forEach { newDataItem ->
                val position = localData.indexOfFirst { it.ranking == newDataItem.ranking }
                if (-1 == position) {
                    return@forEach
                }
                val old = localData[position]
                // The payload is computed against the old row before it is overwritten. An empty
                // bundle skips the notify, so the data entry changes without a rebind.
                val payLoadBundle = old.getNewChangePayload(newDataItem)

                localData[position] = newDataItem
                Log.i(TAG, "判断替换 ${newDataItem.nickname}   ${newDataItem.ranking}  ")
                if (!payLoadBundle.isEmpty()) {
                    Log.i(TAG, "可以刷新 ${newDataItem.nickname}   ${newDataItem.ranking}  ")
                    mAdapter.notifyItemChanged(position, payLoadBundle)
                }

            }

        } catch (e:Throwable){
            Log.i("", Log.getStackTraceString(e))
        }
    }

    /**
     * Called by the owner after switchRank. It updates the adapter, the popup and the title for
     * the new type.
     */
    fun changeRank(rankType: RANKLIST){
        this.rankType = rankType
        mAdapter.rankType = rankType
        binding.liveRankItem.rankType = rankType
        setRankTitle()
        refreshPopup()
        // Offline, no request is made and the existing rows are only rebound under the new rank
        // type.
        if(NetworkUtils.isConnected()){
            loadData(refreshTypeOrRankTypeChange = true)
        } else mAdapter.notifyDataSetChanged()

    }

    /***
     * 根据可见位置加载排行榜数据
     * @param action 刷新类型：DEFAULT_REFRESH、"down"、"up"
     */
    fun loadData(action: String? = REFRESH_LIST.DEFAULT_REFRESH,refreshTypeOrRankTypeChange: Boolean = false) {
        //等待刷新中
        if (isLoadOrUp) {
            // A "down" or "up" page is still in flight. Instead of queuing another request, only
            // the popup is refreshed.
            refreshPopup()
            return
        }
        val localData = mAdapter.data
        val localSize = localData.size

        //首次加载数据或者没有位置信息
        if (localSize < RANK_PAGE_DEFAULT_SIZE || localSelf) {
            // A list shorter than one page, or a pending jump to the user's own rank, cannot use
            // the visible window, so the request bounds are left to loadDefaultData.
            loadDefaultData(refreshTypeOrRankTypeChange, action, localData)
            return
        }
        val firstPosition = mManager.findFirstVisibleItemPosition()
        val lastPosition = mManager.findLastVisibleItemPosition()
        // The layout manager reports -1 when nothing is laid out. A first position past the data
        // would also break the indexing below.
        if (firstPosition < 0 || lastPosition < 0 || firstPosition > lastPosition || firstPosition >= localSize) {
            refreshPopup()
            return
        }
        when (action) {
            REFRESH_LIST.DEFAULT_REFRESH -> {
                // A default refresh re-requests exactly the visible rows. For example, visible
                // indexes 10..16 holding ranks 11..17 request 11..17. This branch does not set
                // isLoadOrUp.
                var topItem = localData[firstPosition]
                val bottomItem = if (lastPosition >= localSize) {
                    localData.last()
                } else {
                    localData[lastPosition]
                }
                var startRanking = topItem.ranking
                var endRanking = bottomItem.ranking
                // With only one row visible, the request falls back to the top page 1..7.
                if (firstPosition == lastPosition) {
                    startRanking = 1
                    endRanking = RANK_PAGE_DEFAULT_SIZE
                }

                requestTime = System.currentTimeMillis()
                viewModel.getLiveRank(rankType.path,requestTime,action,startRanking,endRanking ,
                    subjectId,refreshTypeOrRankTypeChange,teamId,uniqueId,totalRankType,lessonId,energyKjTnSum,time){
                    setData(it)
                }
            }

            "down" -> {
                // The previous page ends just above the first loaded ranking. For example, a first
                // ranking of 15 gives 14, then a start of 8, clamped to 1 when it goes below.
                val firstRanking = localData.first().ranking ?: 1
                var endRanking = firstRanking - 1
                // The list already starts at rank 1, so the header spinner is stopped without a
                // request.
                if (endRanking <= 0) {
                    binding.smartLayout.finishRefresh()
                    refreshPopup()
                    return
                }
                var startRanking = endRanking - RANK_PAGE_DEFAULT_SIZE + 1
                if (startRanking <= 0) {
                    startRanking = 1
                }
                isLoadOrUp = true
                requestTime = System.currentTimeMillis()

                viewModel.getLiveRank(rankType.path,requestTime,action,startRanking,endRanking ,
                    subjectId,refreshTypeOrRankTypeChange,teamId,uniqueId,totalRankType,lessonId,energyKjTnSum,time){
                    setData(it)
                }
            }
            "up" -> {
                // The next page starts after the last loaded ranking. For example, a last ranking
                // of 20 requests 21..27.
                val lastRanking = localData.lastOrNull()?.ranking ?: -1
                var startRanking = lastRanking + 1
                //说明没有上拉了 -> 没数据了
                if (startRanking == 0) {
                    binding.smartLayout.finishLoadMore()
                    refreshPopup()
                    return
                }
                isLoadOrUp = true
                var endRanking = startRanking + RANK_PAGE_DEFAULT_SIZE - 1
                requestTime = System.currentTimeMillis()

                viewModel.getLiveRank(rankType.path,requestTime,action,startRanking,endRanking ,
                    subjectId,refreshTypeOrRankTypeChange,teamId,uniqueId,totalRankType,lessonId,energyKjTnSum,time){
                    setData(it)
                }
            }
        }
    }

    /**
     * Builds a request when there is no usable visible window. Bounds left null are sent as null,
     * and it returns true only when a "down" refresh is already at rank 1.
     */
    private fun loadDefaultData(refreshTypeOrRankTypeChange: Boolean, action: String?, localData: List<BikeRankDetail.BikeRank>): Boolean {
        var startRanking: Int? = null
        var endRanking: Int? = null

        var refreshTypeOrRankTypeChange1 = refreshTypeOrRankTypeChange
        when (action) {
            REFRESH_LIST.DEFAULT_REFRESH -> {
                startRanking = null
                endRanking = null
                // A default refresh sends no bounds and always marks the request as a type change.
                refreshTypeOrRankTypeChange1 = true
            }

            "down" -> {
                // With an empty list, firstRanking defaults to 1, so a "down" pull ends at rank 0
                // and just stops the header.
                val firstRanking = localData.firstOrNull()?.ranking ?: 1
                endRanking = firstRanking - 1
                if (endRanking == 0) {
                    binding.smartLayout.finishRefresh()
                    return true
                }
                if (endRanking > 0) {
                    startRanking = endRanking - RANK_PAGE_DEFAULT_SIZE + 1
                    if (startRanking <= 0) {
                        startRanking = 1
                    }
                } else {
                    endRanking = null
                }
            }
            "up" -> {
                // An empty list or a null last ranking yields a start of 0, and the request then
                // goes out with no bounds.
                val lastRanking = localData.lastOrNull()?.ranking ?: -1
                startRanking = lastRanking + 1
                if (startRanking > 0) {
                    endRanking = startRanking + RANK_PAGE_DEFAULT_SIZE - 1
                } else {
                    startRanking = null
                }
            }
        }
        requestTime = System.currentTimeMillis()

        viewModel.getLiveRank(rankType.path,requestTime,action,startRanking,endRanking ,
            subjectId,refreshTypeOrRankTypeChange1,teamId,uniqueId,totalRankType,lessonId,energyKjTnSum,time){
            setData(it)
        }

        return false
    }

    //刷新 本地数据
    private fun replaceNewData(newData: ArrayList<BikeRankDetail.BikeRank>) {

        // The callback runs after the diff result is applied. It scrolls to the row flagged myself
        // == 1, or refreshes the popup when there is no such row.
        mAdapter.setDiffNewDataCall(newData, Runnable {
            val selfRankPosition = mAdapter.data.indexOfFirst {
                it.myself == 1
            }
            if (selfRankPosition == -1) {
                refreshPopup()
                return@Runnable
            }
            binding.rvDataList?.scrollToPosition(selfRankPosition)

        })

    }

    /**
     * Only the string resource differs by rank type. The count is formatted as text.
     */
    private fun setOnLinePerson(number: Int) {
        when (rankType) {
            RANKLIST.SCORE_RANK  -> binding.onlineTimeText.setText(getString(R.string.rank_total_views,number.toString()))
            RANKLIST.TEAM_RANK  -> binding.onlineTimeText.setText(getString(R.string.team_rank_online_users,number.toString()))
            else  -> binding.onlineTimeText.setText(getString(R.string.rank_online_users,number.toString()))
        }
    }

    /***
     * 设置 SmartLayout 布局
     */
    private fun setPopupLocation(showTop: Boolean, data: List<BikeRankDetail.BikeRank>?) {
        // The safe cast leaves the popup's gravity unchanged if its parent does not use
        // FrameLayout.LayoutParams.
        val popuLayoutPar = binding.liveRankItem.layoutParams as? FrameLayout.LayoutParams
        // With no rows, the list takes the full height and the online count is forced to 1.
        if (data == null || data.isEmpty()) {
            (binding.smartLayout.layoutParams as FrameLayout.LayoutParams).apply {
                setMargins(0, 0, 0, 0)
                binding.smartLayout.layoutParams = this
            }
            binding.liveRankItem?.setBackgroundResource(R.drawable.class_shape_rank_top_popu_user_bg)
            setOnLinePerson(1)
        } else if (showTop) {
            // The popup sits at the top, so the list is pushed down by padding. The background
            // differs between top and bottom placement.
            popuLayoutPar?.gravity = Gravity.TOP
            //距离顶部
            (binding.smartLayout.layoutParams as FrameLayout.LayoutParams).apply {
                setMargins(0, padding, 0, 0)
                binding.smartLayout.layoutParams = this
            }
            binding.liveRankItem?.setBackgroundResource(R.drawable.class_shape_rank_top_popu_user_bg)
        } else {
            popuLayoutPar?.gravity = Gravity.BOTTOM
            (binding.smartLayout.layoutParams as FrameLayout.LayoutParams).apply {
                //距离底部
                setMargins(0, 0, 0, padding)
                binding.smartLayout.layoutParams = this
            }
            binding.liveRankItem?.setBackgroundResource(R.drawable.class_shape_rank_bottom_popu_user_bg)
        }
        setPopupUser()
    }

    /***
     * 设置 Popu 排行榜数据
     */
    private fun setPopupUser() {
        // Binds every field of myLocalItem into the popup view through its chained setters. The
        // last call is resetNameSize.
        binding.liveRankItem
            .updateRank(myLocalItem)
            .updateAvatar(myLocalItem)
            .setScore(myLocalItem)
            .setTap(myLocalItem)
            .setNikeName(myLocalItem)
            .setLevel(myLocalItem)
            .setListTypeStatus(myLocalItem)
            .resetNameSize()
    }

    private fun onInitLoadMore() {
        binding.smartLayout.setEnableAutoLoadMore(false)
        // An empty list reloads as a type change. Otherwise, pulling the header fetches the page
        // above the first loaded ranking.
        binding.smartLayout.setOnRefreshListener {
            if (mAdapter.data.isEmpty()) loadData(refreshTypeOrRankTypeChange = true)
            else loadData("down")
        }
        binding.smartLayout.setOnMultiListener(object : OnMultiListener {
            override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {}
            override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, extendHeight: Int) {}
            override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, extendHeight: Int) {}
            override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {}
            override fun onFooterMoving(footer: RefreshFooter?, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, extendHeight: Int) {}
            override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, extendHeight: Int) {}
            override fun onFooterStartAnimator(footer: RefreshFooter?, footerHeight: Int, extendHeight: Int) {}

            override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }
            @SuppressLint("RestrictedApi")
            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
                if (oldState == RefreshState.LoadFinish && newState == RefreshState.None) {
                } else if (newState == RefreshState.Loading) {
                    //加载更多时，popup 在顶部则保持列表的顶部间距
                    val popuLayoutPar = binding.liveRankItem.layoutParams as? FrameLayout.LayoutParams
                    // When a footer load starts while the popup is pinned at the top, the top
                    // margin is reapplied so the list stays clear of it.
                    if (binding.liveRankItem.visibility == View.VISIBLE && popuLayoutPar != null && popuLayoutPar.gravity == Gravity.TOP) {
                        (binding.smartLayout.layoutParams as FrameLayout.LayoutParams).apply {
                            setMargins(0, padding, 0, 0)
                            binding.smartLayout.layoutParams = this
                        }
                    }
                }
            }

        })

        binding.smartLayout.setEnableLoadMore(true)
        // 设置加载更多
        binding.smartLayout.setOnLoadMoreListener(this)
        // Scales how far the list moves relative to the finger while pulling.
        binding.smartLayout.setDragRate(0.6f)
        binding.rvDataList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once the user drags the list, later loads follow the visible window again
                // instead of the user's own position.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    localSelf = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll schedules a popup update, because whether the user's own row is
                // visible may have changed.
                refreshPopup()
            }
        })
    }

    private fun onInitListener() {
        // Responses posted by setData arrive here on the main thread.
        viewModel.bikeOnLineRank.observe(viewLifecycleOwner, Observer {
            setRankData(it)
        })
        viewModel.onBikeRanListError.observe(viewLifecycleOwner, Observer {
            // Errors still pass through dealSmartView, so spinners stop and isLoadOrUp is cleared.
            dealSmartView(it)
        })
        binding.liveRankItem.apply {
            // Both click listeners ignore taps that come within 500 ms of the previous accepted
            // tap.
            setOnClickListener(SelfRankClickListener(this, 500, this@LiveRankFragment))
        }
        binding.ivChangeRank.apply {
            setOnClickListener(SwitchRankClickListener(this, 500, this@LiveRankFragment))
        }
        binding.liveRankItem.rankType = rankType

        /**
         * 直播正式开始，更新 classPlayType 并刷新列表
         */
        LiveEventBusHelper.get("PARTY_FORMAL_START", Int::class.java).observe(viewLifecycleOwner, Observer {
            // The new play type is pushed to the adapter and popup, all rows are rebound, and the
            // list is reloaded.
            classPlayType = it
            mAdapter.classPlayType = classPlayType
            binding.liveRankItem.classPlayType = classPlayType
            mAdapter.notifyDataSetChanged()
            refreshPopup()
            loadData()
        })

        viewModel.highFive.observe(viewLifecycleOwner, Observer<String?> {
            val receiverId = it
            // Only an online row whose userId matches gets the partial update. The payload key
            // tells the adapter which high-five state to show.
            val index = mAdapter.data.indexOfFirst { item -> receiverId == item.userId && 1 == item.isOnline }
            if (index == -1) return@Observer
            val bundle = Bundle()
            bundle.putString("UPDATE_HEIGHT_FIVE", receiverId)
            mAdapter.notifyItemChanged(index, bundle)
        })
        viewModel.highFiveFailed.observe(viewLifecycleOwner, Observer<String?> {
            val receiverId = it
            val index = mAdapter.data.indexOfFirst { item -> receiverId == item.userId && 1 == item.isOnline }
            if (index == -1) return@Observer
            val bundle = Bundle()
            bundle.putString("UN_UPDATE_HEIGHT_FIVE", receiverId)
            mAdapter.notifyItemChanged(index, bundle)
        })
    }

    /**
     * 初始化排行榜列表
     */
    private fun initRV() {


        // The same mManager instance is used by loadData, onPopupVisible and getPopupShowTop to
        // read visible positions.
        binding.rvDataList.layoutManager = mManager
        binding.rvDataList.adapter = mAdapter
        mAdapter.classPlayType = classPlayType
        binding.liveRankItem.classPlayType = classPlayType

        // Builds the config from the Builder created in init, which carries the custom main-thread
        // and background executors.
        differBuilder = differConfig?.build()
        differBuilder?.let { mAdapter.setDiffConfig(it) }
        // With no item animator, payload updates and diff results are applied without change
        // animations.
        binding.rvDataList.itemAnimator = null

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bikeItem = adapter.data[position] as BikeRankDetail.BikeRank
            onItemClick.invoke(bikeItem)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as BikeRankDetail.BikeRank
            when(view.id){

                R.id.tv_invitation -> {
                    inviterFriend(item,view)
                }

                //点击头像
                R.id.mViewClickAvatar -> {
                    // The user's own row, any SCORE_RANK row, and status 2 rows open the item
                    // instead of sending a high five.
                    if (item.userId == UserManager.instant.userId || rankType == RANKLIST.SCORE_RANK || (item.status == 2)) {
                        onItemClick.invoke(item)
                    } else {
                        if (item.isOnline == 1) {
                            // If the high-five animation view is missing or still animating,
                            // nothing is sent, so repeated taps during the animation are ignored.
                            val lottie = adapter.getViewByPosition(position, com.cydefen.lib_mvvm.R.id.iv_high_five_icon) as? LottieAnimationView ?: return@setOnItemChildClickListener
                            val isAnimating = lottie.isAnimating
                            if (isAnimating) return@setOnItemChildClickListener
                            LiveEventBusHelper.get("TAKE_A_PAT").post(item)
                            viewModel.sendHighFive(item.userId, subjectId.toString(),lessonId,teamId,teamType)
                        } else {
                            // For an offline row no request is made, and the row is only told to
                            // show the failed high-five state.
                            val bundle = Bundle()
                            bundle.putString("UN_UPDATE_HEIGHT_FIVE", item.userId)
                            mAdapter.notifyItemChanged(position, bundle)
                        }

                    }

                }
            }



        }
    }

    private fun inviterFriend(item: BikeRankDetail.BikeRank,view: View) {

        // An already invited row opens the item instead of inviting again.
        if (LiveRankAdapter.getIsInvited(item)) {
            onItemClick.invoke(item)
            return
        }

        mAdapter.setInviteStatus(true,view as TextView)
        // invitedTime is stored on the row so that coverData can carry it over to the same user's
        // row in later responses.
        item.invitedTime = System.currentTimeMillis()
        viewModel.inviteCycling(item.userId,subjectId)
    }

    private fun onInitLooper() {
        // Timed refreshes are ignored unless the fragment is resumed.
        LiveEventBusHelper.get("TIMED_REFRESH_RANK_LIST", LooperRankRequest::class.java).observe(viewLifecycleOwner, Observer {
            if (isResumed) loadData()
        })
    }

    /**
     * Applies a response delivered through bikeOnLineRank. Flagged full replaces and window diffs
     * are both gated by requestTime; pages with an action are added without that check.
     */
    private fun setRankData(localData: BikeRankDetail) {

        getTotalCount(localData)
        if (localData.replace) {
            // Lists flagged replace are applied only when their request is not older than the
            // newest list applied; the whole list is then swapped through the diff.
            if (localData.requestTime >= appliedRequestTime) {
                appliedRequestTime = localData.requestTime
                replaceNewData(localData.list ?: ArrayList())
            }
        } else if (localData.action == null) {
            if (localData.requestTime >= appliedRequestTime) {
                appliedRequestTime = localData.requestTime
                setDiffData(localData)
            }
        } else addNewData(localData)
        // This runs for every response, so the refresh or load spinner always ends and isLoadOrUp
        // is reset for "down", "up" and null actions.
        dealSmartView(localData)
    }

    //会改变数据
    private fun setData(data: BikeRankDetail) {
        // The response list is converted in place before it is posted, so observers see normalized
        // fields.
        coverData(data)
        if (data.requestTime >= appliedRequestTime) {
            // The popup item is updated only from a response that is not older than the newest
            // list applied.
            covertPopupItem(data.myRank)
        }
        // postValue delivers on the main thread. If several values are posted before dispatch,
        // only the last one reaches the observer.
        viewModel.bikeOnLineRank.postValue(data)
    }

    private fun setChangeViews() {
        // The switch icon is hidden only for TEAM_RANK and LIVE_RANK.
        if (rankType != RANKLIST.TEAM_RANK && rankType != RANKLIST.LIVE_RANK) {
            binding.ivChangeRank.visibility = View.VISIBLE
        } else {
            binding.ivChangeRank.visibility = View.GONE
        }
    }

    fun setRankTitle() {
        binding.rankTitleText.setText(rankType.type)
    }

    private fun coverData(data: BikeRankDetail) {
        try {
            // For SCORE_RANK, the user's own entry comes from my_lesson and row fields are copied
            // from their snake_case names. A null score becomes "0".
            if (rankType == RANKLIST.SCORE_RANK) data.myRank = data.my_lesson
            val list = data.list ?: return
            if (list.isEmpty()) return

            list.forEach { rank ->

                if (rankType == RANKLIST.SCORE_RANK) {
                    rank.lessonId = rank.lesson_id
                    rank.userId = rank.user_id
                    rank.energy_kj_tn_sum = (rank.score ?: 0L).toString()
                }

                if (rankType == RANKLIST.TEAM_RANK || rankType == RANKLIST.LIVE_RANK) {
                    rank.energy_kj_tn_sum = (rank.score ?: 0L).toString()
                }

                // Rows are matched to local rows by userId and lessonId. A still-invited local row
                // passes on its invitedTime, and an expired one resets it to 0.
                val position = mAdapter.data.firstOrNull { (it.userId == rank.userId && it.lessonId == rank.lessonId) }
                if (position != null) {

                    val invitedTime = position.invitedTime ?: 0L
                    if (LiveRankAdapter.getIsInvited(position)) {
                        rank.invitedTime = invitedTime
                    } else rank.invitedTime = 0L
                }
            }
        } catch (e: Throwable) {
            // An exception stops the loop, so rows after the failing one stay unconverted while
            // the response is still posted.
            Log.i(TAG,"遍历时老数据有为空，不影响 ${GsonUtils.toJson(data)} ${Log.getStackTraceString(e)}")
        }
    }

    /***
     * 处理 SmartLayout
     */
    private fun dealSmartView(bikeRankDetail: BikeRankDetail) {
        // Actions other than "down", "up" or null leave both the spinners and isLoadOrUp as they
        // are.
        when (bikeRankDetail.action) {
            "down", null -> {
                isLoadOrUp = false
                binding.smartLayout.finishRefresh()
            }
            "up" -> {
                isLoadOrUp = false
                binding.smartLayout.finishLoadMore()
            }
        }
    }

    /**
     * Synchronized on the fragment, like onPopupVisible. A null list is handled as empty, which
     * takes the removal path in checkData.
     */
    @Synchronized
    private fun setDiffData(localData: BikeRankDetail) {
        try {

            val newData = localData.list
            checkData(newData ?: ArrayList(), localData.start_ranking, localData.end_ranking)
        } catch (e: Throwable) {
            Log.i(TAG, Log.getStackTraceString(e))
        }
    }

    /**
     * A "down" page is inserted at index 0 and an "up" page is appended. Rows are added without
     * checking for rankings already present.
     */
    private fun addNewData(localData: BikeRankDetail) {
        val newData = localData.list ?: ArrayList()

        val action = localData.action
        if (action == "down") {
            if (!newData.isEmpty()) {
                mAdapter.addData(0, newData)
            }
            refreshPopup()
        } else if (action == "up") {
            if (!newData.isEmpty()) {
                mAdapter.addData(newData)
            }
            refreshPopup()
        }
    }

    /**
     * popup 显示排行榜数据
     */
    fun refreshPopup() {
        // Coalesces popup updates behind a 15 ms delay so the layout manager reports positions
        // after the current layout. After onDestroy mHandler is null and this does nothing.
        mHandler?.postDelayed(popupRunnable, 15)
    }

    /**
     * Message 10000 forms a loop: it posts a popup update, then schedules itself again 1500 ms
     * later unless one is already queued. The loop stops once the fragment is no longer resumed
     * and is restarted by onResume.
     */
    inner class PopupRefreshHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            //循环更新 popup 的显示回调
            if (msg.what == 10000) {
                if (!isResumed) return
                post(popupRunnable)
                if (hasMessages(10000)) return
                sendEmptyMessageDelayed(10000, 1500)
            }
        }
    }

    /**
     * diff 算法使用
     */
    private var sMainThreadExecutor: Executor? = MainThreadExecutor()
    /**
     * Each fragment owns a six-thread pool that runs the list diffs in the background. It is shut
     * down in onDestroy.
     */
    var sDiffExecutor: ExecutorService? = Executors.newFixedThreadPool(6)

    /**
     * This runs at construction, after mHandler and the executors are initialized, because
     * property initializers run in declaration order. initRV later builds the config into
     * differBuilder.
     */
    init {
        differConfig = BrvahAsyncDifferConfig.Builder(NewRankDiffCallback())
            .setMainThreadExecutor(sMainThreadExecutor)
            .setBackgroundThreadExecutor(sDiffExecutor)
    }

    /**
     * Hands diff results back to the main looper through mHandler.
     */
    inner class MainThreadExecutor : Executor {
        override fun execute(command: Runnable) {
            // Diff results are delivered through mHandler, so once the fragment is destroyed and
            // mHandler is null, finished diffs are dropped.
            mHandler?.post(command)
        }
    }

    /**************************
     ***********生命周期相关********
     */

    override fun onResume() {
        super.onResume()
        // Each resume reloads the list and starts the popup loop only if it is not already queued.
        loadData()
        val time = 1500L
        if (mHandler?.hasMessages(10000) == false) mHandler?.sendEmptyMessageDelayed(10000, time)
    }

    override fun onPause() {
        super.onPause()
        // Pausing removes the queued loop message, so no periodic popup updates run in the
        // background.
        mHandler?.removeMessages(10000)
    }

    override fun onDestroyView() {
        // The layout manager is detached before the view is torn down, and pending popup updates
        // are removed after it.
        binding.rvDataList.layoutManager = null
        super.onDestroyView()
        mHandler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdownNow interrupts any diff still running so it cannot post into a destroyed fragment.
        sDiffExecutor?.shutdownNow()
        (differBuilder?.backgroundThreadExecutor as? ExecutorService)?.shutdownNow()
        // The executors and configs are dropped so that no later diff or post can reach this
        // fragment.
        sDiffExecutor = null
        sMainThreadExecutor = null
        differConfig?.setBackgroundThreadExecutor(null)
        differConfig?.setMainThreadExecutor(null)
        differConfig = null
        differBuilder = null
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    /**
     * A footer pull loads the page after the last loaded ranking.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData("up")
    }

    /**
     * Hides the popup and clears the list margins when a row flagged myself == 1 is visible.
     * Otherwise it shows the popup and places it above or below the list.
     */
    @Synchronized
    fun onPopupVisible() {
        //列表集合数据
        val localData = mAdapter.data
        //第一个显示的索引（比如 80）
        var firstVisibleItemPosition = mManager.findFirstVisibleItemPosition()
        //最后一个显示的索引（比如 89）
        val lastVisibleItemPosition = mManager.findLastVisibleItemPosition()
        //可见范围有效时，查找自己是否在可见范围内
        if (localData.size > lastVisibleItemPosition && -1 != firstVisibleItemPosition && -1 != lastVisibleItemPosition && firstVisibleItemPosition <= lastVisibleItemPosition) {
            // The check localData.size > lastVisibleItemPosition guarantees every index in this
            // range exists.
            for (index in firstVisibleItemPosition..lastVisibleItemPosition) {
                if (localData[index].myself == 1) {
                    if(binding.liveRankItem.visibility != View.INVISIBLE)
                    // The popup becomes INVISIBLE, not GONE, so it keeps its place in the layout.
                    binding.liveRankItem?.visibility = View.INVISIBLE

                    (binding.smartLayout.layoutParams as FrameLayout.LayoutParams).apply {
                        setMargins(0, 0, 0, 0)
                        binding.smartLayout.layoutParams = this
                    }
                    return
                }
            }
        }
        showPopupView()
        //设置 popup 位置 和距离
        val showTop = getPopupShowTop(localData)
        setPopupLocation(showTop, localData)
    }

    private fun showPopupView() {
        if (binding.liveRankItem?.visibility != View.VISIBLE) binding.liveRankItem?.visibility = View.VISIBLE
    }

    /***
     * 判断 popup 是否需要在顶部
     */
    private fun getPopupShowTop(data: List<BikeRankDetail.BikeRank>?): Boolean {
        // Despite their names, both values come from the partially-visible queries, the same ones
        // loadData uses.
        val firstCompletelyVisiblePosition = mManager.findFirstVisibleItemPosition()
        val lastCompletelyVisiblePosition = mManager.findLastVisibleItemPosition()
        // With no rows or no valid visible range, the popup defaults to the top.
        if (data.isNullOrEmpty() || firstCompletelyVisiblePosition < 0 || lastCompletelyVisiblePosition < 0 || lastCompletelyVisiblePosition >= data.size)
            return true
        // The popup goes on top when the user ranks above the last visible row. For example, a
        // last visible ranking of 30 with the user's own ranking 12 gives top, while an own
        // ranking of 50 gives bottom. A null ranking counts as 1.
        return (data[lastCompletelyVisiblePosition].ranking ?: 1) > (myLocalItem.ranking ?: 1)
    }

    /**
     * Sent with every request: the local total score for SCORE_RANK, the output kJ for POWER_RANK,
     * and null for other types.
     */
    val energyKjTnSum  : String? get() {
        return when (rankType) {
            RANKLIST.SCORE_RANK -> mCyclingManager?.totalScore.toString()
            RANKLIST.POWER_RANK -> mCyclingManager?.totalOutputKj
            else  -> null
        }
    }

    /**
     * Also sent with every request. It is 0 when no manager was given.
     */
    val time: Int get() = mCyclingManager?.time ?: 0

    fun getTotalCount(item: BikeRankDetail){
        // Counts from responses older than the newest list applied are ignored. Which count field is used
        // depends on rankType; null or 0 is shown as 1.
        if (item.requestTime >= appliedRequestTime) {
            val totalCount = when (rankType) {
                RANKLIST.SCORE_RANK  -> item.total
                RANKLIST.POWER_RANK  -> item.realCount
                RANKLIST.ALL_ONLINE_RANK  -> item.totalCount
                RANKLIST.ONLINE_RANK  -> item.realCount
                RANKLIST.TEAM_RANK  -> item.realCount
                RANKLIST.LIVE_RANK  -> item.totalCount
            } ?: 1

            setOnLinePerson(if(totalCount == 0) 1 else totalCount)
        }
    }

    /**
     * Also sent with every request: 2 for SCORE_RANK and null otherwise.
     */
    val totalRankType : Int? get() = if(rankType == RANKLIST.SCORE_RANK) 2 else null

    /**
     * One instance is created on first access and then mutated by covertPopupItem and bound by
     * setPopupUser, so its fields persist between responses.
     */
    val myLocalItem by lazy {
        Log.i("checkFour","new 一次")
        BikeRankDetail.BikeRank()
    }

    /**
     * Copies the user's own entry from a response into myLocalItem.
     */
    fun covertPopupItem(rank: BikeRankDetail.BikeRank?) {
        val isScoreRank = rankType == RANKLIST.SCORE_RANK
        // Without a server score, the popup falls back to the local totals from mCyclingManager.
        // For SCORE_RANK, energy_kj_tn_sum takes totalOutputKj, and otherwise the score text.
        if (rank?.score == null) {
            myLocalItem.score = mCyclingManager?.totalScore
            if (isScoreRank) myLocalItem.energy_kj_tn_sum = mCyclingManager?.totalOutputKj
            else myLocalItem.energy_kj_tn_sum = mCyclingManager?.totalScore.toString()
        } else {
            myLocalItem.score = rank.score
            if (isScoreRank) myLocalItem.energy_kj_tn_sum = rank.energy_kj_tn_sum
            else  myLocalItem.energy_kj_tn_sum = rank.score?.toString()
        }
        // With no entry, only the score fields change, and ranking and the other identity fields
        // keep their previous values.
        if (rank == null) return
        myLocalItem.lesson_id = rank!!.lesson_id
        myLocalItem.lessonId = rank!!.lessonId
        myLocalItem.process = rank!!.process
        myLocalItem.ranking = rank!!.ranking
        myLocalItem.status = rank!!.status
        myLocalItem.sex = rank!!.sex
        myLocalItem.doubleHitNum = rank!!.doubleHitNum
        myLocalItem.subjectTitle = rank!!.subjectTitle
    }

    /**
     * 点击自己的排行 popup，按自己的位置重新加载
     */
    private class SelfRankClickListener(
        private val view: View,
        private val interval: Long,
        private val fragment: LiveRankFragment
    ) : View.OnClickListener {
        private var lastClickTime = 0L

        /**
         * This sets localSelf before loading, so the request goes through loadDefaultData. After a
         * full replace, replaceNewData scrolls to the user's own row.
         */
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            // A tap within interval ms of the last accepted tap is ignored. lastClickTime is
            // updated only on accepted taps.
            if (now - lastClickTime < interval) return
            lastClickTime = now
            fragment.localSelf = true
            fragment.loadData()
        }
    }

    /**
     * 点击切换排行榜
     */
    private class SwitchRankClickListener(
        private val view: View,
        private val interval: Long,
        private val fragment: LiveRankFragment
    ) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            // The same debounce as SelfRankClickListener. Accepted taps only forward to the
            // owner's switchRank.
            if (now - lastClickTime < interval) return
            lastClickTime = now
            fragment.switchRank.invoke()
        }
    }

    companion object {
        fun newInstance(
                subjectId: Int?,
                lessonType: Int,
                mCyclingManager: LiveStartManager,
                teamId: Int?,
                uniqueId: Long?,
                lessonId: Long?,
                classPlayType: Int,
                rankType: RANKLIST,
                teamType: Int?,
                switchRank: () -> Unit = {
                },
                onItemClick: (item: BikeRankDetail.BikeRank) -> Unit = {
                }
        ): LiveRankFragment {
            // Fields are set directly, not through arguments, so they must be assigned here before
            // the fragment's views are created.
            val fragment = LiveRankFragment()
            fragment.subjectId = subjectId
            fragment.lessonType = lessonType
            fragment.mCyclingManager = mCyclingManager
            fragment.teamId = teamId
            fragment.uniqueId = uniqueId
            fragment.lessonId = lessonId
            fragment.classPlayType = classPlayType
            fragment.switchRank = switchRank
            fragment.onItemClick = onItemClick
            fragment.rankType = rankType
            fragment.teamType = teamType
            return fragment
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): PartyDetailViewModel {
        // The Koin delegate resolves the view model when model is first read, which happens on
        // return.
        val model: PartyDetailViewModel by viewModel()
        return model
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) = R.layout.fragment_live_rank

    /**
     * The order matters: the refresh listeners are set before the RecyclerView is attached, and
     * the observers and the timed refresh are registered after it. The switch icon's visibility is
     * set last.
     */
    override fun initViews() {
        setRankTitle()
        onInitLoadMore()
        initRV()
        onInitListener()
        onInitLooper()
        setChangeViews()
    }


}
