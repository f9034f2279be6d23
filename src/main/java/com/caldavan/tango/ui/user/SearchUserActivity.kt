/*
 * Searches users by keyword and shows the results as pages in a list with pull-to-refresh and
 * load-more. The search button, refresh, load-more and the scroll listener all go through
 * loadData, which uses the loading flag and the page counter. The search and refresh paths first
 * cancel the running job, clear the flag and set page to 1. Follow taps go to FansViewModel. Its
 * follow LiveData is forwarded to the event bus under "FriendISFollow", and this activity's own
 * subscription to that event updates the matching row.
 */
package com.caldavan.tango.ui.user

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.R
import com.caldavan.tango.adapter.FansAdapter
import com.caldavan.tango.databinding.ActivitySearchUserBinding
import com.caldavan.tango.entity.FansInfo
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.ui.user.service.UserRepository
import com.cydefen.lib_mvvm.base.Result
import com.cydefen.lib_mvvm.utils.ToastManager
import com.ralmeria.sdk.network.http.HttpManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.ApiService
import unnamed.EventBusHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchUserActivity : ComponentActivity() {

    /**
     * True while a request is in flight, so overlapping triggers such as scrolling and load-more
     * do not fetch the same page twice.
     */
    private var loading = false
    private var loadJob: Job? = null
    private lateinit var binding: ActivitySearchUserBinding
    private lateinit var viewModel: FansViewModel

    /**
     * Next page to request. It is raised only after a non-empty page arrives, and search and
     * refresh reset it to 1.
     */
    private var page = 1
    private val pageSize = 20

    private val apiService = HttpManager.instance.create(ApiService::class.java)
    private val adapter = FansAdapter(1)
    private var keyword = ""
    private val layoutManager = LinearLayoutManager(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val application: Application = application
        val repository = UserRepository(apiService)
        viewModel = FansViewModel(application, repository)

        binding = DataBindingUtil.setContentView<ActivitySearchUserBinding>(this, R.layout.activity_search_user)
        binding.smartRefreshLayout.setEnableAutoLoadMore(true)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData()
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A cancelled job skips its finally cleanup because isActive is false, so the flag
                // must be cleared here or loadData would stay blocked.
                loadJob?.cancel()
                loading = false
                page = 1
                loadData()
            }
        })

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(scrollListener)

        adapter.addChildClickViewIds(R.id.mTVAttention, R.id.mCRLAvatar)
        // position indexes adapter.data, which holds FansInfo rows.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val tempData = adapter.data[position] as FansInfo
            when (view.id) {
                R.id.mCRLAvatar -> {
                    // Only the value 1 opens the other user's page; any other value shows a toast
                    // instead.
                    if (tempData.is_show_personal != 1) {
                        ToastManager.instant.showShort("用户禁止他人查看个人资料")
                    } else {
                        UIManager.startOtherUser(this, tempData.user_id)
                    }
                }

                R.id.mTVAttention -> {
                    // The second argument is whether follow_type equals 3.
                    viewModel.isFollowUser(tempData.user_id, tempData.follow_type == 3)
                }
            }
        }

        binding.mIVNavBack.setOnClickListener { finish() }
        binding.editText.addTextChangedListener(textWatcher)
        binding.editText.requestFocus()
        binding.clean.setOnClickListener {
            keyword = ""
            binding.editText.setText(keyword)
        }
        binding.search.setOnClickListener {
            var tempKeyword = binding.editText.text.toString()
            // This returns only when the field and the stored keyword are both empty, so repeating
            // a non-empty keyword still runs a new search.
            if (tempKeyword.isEmpty() && keyword == tempKeyword) {
                return@setOnClickListener
            }

            hideKeyboard()
            keyword = tempKeyword
            // Old rows are cleared before the reload so that page 1 replaces them instead of being
            // appended to them.
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            loadJob?.cancel()
            loading = false
            page = 1
            loadData()
        }
        viewModel.follow.observe(this, FollowObserver)
        // The first row with the same user_id takes the new follow_type and is rebound with the
        // "isFollow" payload. If the user is not in the list, nothing changes.
        EventBusHelper.getDefault().register<FansInfo>(this, "FriendISFollow", FansInfo::class.java) { tempData ->
            val dataList = adapter.data
            val index = dataList.indexOfFirst { it.user_id == tempData.user_id }
            if (index != -1) {
                dataList[index].apply { follow_type = tempData.follow_type }
                adapter.notifyItemChanged(index, "isFollow")
            }
        }
    }

    override fun onDestroy() {
        EventBusHelper.getDefault().unregister(this)
        super.onDestroy()
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            // INVISIBLE rather than GONE keeps the clear button's layout space while the field is
            // empty.
            if (text.isEmpty()) {
                binding.clean.visibility = View.INVISIBLE
            } else {
                binding.clean.visibility = View.VISIBLE
            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    private fun hideKeyboard() {
        val imm =
            binding.editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.editText.windowToken, 0)
        binding.editText.clearFocus()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val total = layoutManager.itemCount
            // Example: with 20 items, scrolling until position 17 is visible calls loadData. With
            // fewer than 20 items this path never loads.
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // Load the next page when a full page is shown and the end is within three items
            if (total >= pageSize && lastVisibleItemPosition >= (total - 3)) {
                loadData()
            }
        }
    }

    private fun loadData() {
        // This drops calls while a request runs; the flag is set inside the coroutine and cleared
        // in finally.
        if (loading) {
            return
        }
        loadJob = lifecycleScope.launch {
            try {
                // lifecycleScope starts on the main thread immediately, so the flag is set before
                // this launch call returns.
                loading = true
                val response = apiService.searchUser(keyword, page, pageSize)
                // A non-zero code, or null data or list, leaves the rows and page unchanged while
                // finally still stops the indicators.
                if (response.code == 0) {
                    response.data?.let {
                        it.list?.let { users ->
                            if (users.isEmpty()) {
                                // On an empty page the empty view is shown only for page 1, and
                                // returning here leaves page un-advanced so later pages are not
                                // skipped.
                                if (page == 1) {
                                    binding.empty.visibility = View.VISIBLE
                                }
                                return@launch
                            }

                            binding.empty.visibility = View.GONE
                            if (page == 1) {
                                adapter.setList(users)
                                adapter.notifyDataSetChanged()
                            } else {
                                // The appended rows start at the old item count.
                                val positionStart = adapter.itemCount
                                adapter.addData(users)
                                adapter.notifyItemChanged(positionStart, adapter.itemCount)
                            }
                            // Example: after the first 20 results arrive, page becomes 2 for the
                            // next load-more.
                            page++
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A cancelled job throws with isActive false, so it does not touch the empty view
                // that a newer load now owns.
                if (isActive && adapter.data.isEmpty()) {
                    binding.empty.visibility = View.VISIBLE
                }
            } finally {
                // Only a live job stops the refresh and load-more indicators and clears the flag;
                // for a cancelled job, the code that cancelled it resets the flag.
                if (isActive) {
                    if (binding.smartRefreshLayout.isRefreshing) {
                        binding.smartRefreshLayout.finishRefresh()
                    }
                    if (binding.smartRefreshLayout.isLoading) {
                        binding.smartRefreshLayout.finishLoadMore()
                    }
                    loading = false
                }
            }
        }
    }

    /**
     * Each follow change from the view model is rebroadcast on the bus, and the subscription in
     * onCreate applies it to the matching row.
     */
    private object FollowObserver : Observer<FansInfo> {
        override fun onChanged(t: FansInfo) {
            EventBusHelper.getDefault().send(t, "FriendISFollow")
        }
    }
}
