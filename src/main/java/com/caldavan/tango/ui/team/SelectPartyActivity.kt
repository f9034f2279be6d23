/*
 * Shows a paged, pull-to-refresh list of parties and returns the chosen one to the caller. The
 * incoming "subjectId" and "partyTitle" extras seed the adapter's selection. The confirm button
 * sends the adapter's current values back with result code 1000. Refresh and load-more both ask
 * the view model for the page held in the counter. The list observer appends each delivered page,
 * replacing the old rows when the counter is 1, and then advances the counter.
 */
package com.caldavan.tango.ui.team

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldavan.tango.R
import com.caldavan.tango.databinding.ActivitySelectPartyBinding
import com.caldavan.tango.ui.team.adapter.SelectPartyAdapter
import com.caldavan.tango.widget.SimpleDividerItemDecoration
import org.koin.android.viewmodel.ext.android.viewModel
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class SelectPartyActivity : ComponentActivity() {

    val viewModel: TeamViewModel by viewModel()

    /**
     * Next page to request. It is reset to 1 on refresh and advanced by one only after a page
     * arrives, so a failed load retries the same page.
     */
    private var page = 1

    private val adapter = SelectPartyAdapter { enabled ->
        binding.confirmButton.isEnabled = enabled
    }

    private lateinit var binding: ActivitySelectPartyBinding

    val subjectId: Int by lazy {
        // -1 means no party was preselected, which also leaves the confirm button disabled at
        // first.
        intent.getIntExtra("subjectId", -1)
    }

    val partyTitle: String? by lazy {
        intent.getStringExtra("partyTitle")
    }

    private fun loadData() {
        viewModel.getPartyList(page)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Seeding the adapter means confirming without touching the list returns the incoming
        // party unchanged.
        adapter.subjectId = subjectId
        adapter.partyTitle = partyTitle

        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_party)
        binding.topBar.toolbarBack.setOnClickListener {
            finish()
        }
        binding.confirmButton.setOnClickListener {
            val intent = Intent()
            intent.putExtra("subjectId", adapter.subjectId)
            intent.putExtra("partyTitle", adapter.partyTitle)
            // Callers must check for result code 1000, not RESULT_OK.
            setResult(1000, intent)
            finish()
        }

        binding.topBar.tvTitle.text = "选择派对"

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(SimpleDividerItemDecoration(1, "#FFF0F0F0"))

        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
        binding.smartRefreshLayout.setEnableAutoLoadMore(true)
        binding.smartRefreshLayout.autoRefresh()
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadData()
            }
        })

        viewModel.partListData.observe(this) {
            val list = it.list
            // The counter is still 1 only for the first page after a refresh, so this branch
            // replaces old rows instead of appending to them.
            if (page == 1) {
                adapter.list.clear()
                adapter.notifyDataSetChanged()
                // Mark the currently selected party, if it is on the first page
                var index = -1
                for ((i, v) in list.withIndex()) {
                    if (v.id == subjectId) {
                        index = i
                        break
                    }
                }
                // Stays -1 when the selected party is not on this page.
                adapter.position = index
            }
            // After a clear this is 0. With 10 rows shown and 10 more arriving, rows 10 to 19 are
            // inserted.
            val startPosition = adapter.itemCount
            adapter.list.addAll(list)
            adapter.notifyItemRangeInserted(startPosition, list.size)
            page++

            if (binding.smartRefreshLayout.isRefreshing) {
                binding.smartRefreshLayout.finishRefresh()
            }

            if (binding.smartRefreshLayout.isLoading) {
                binding.smartRefreshLayout.finishLoadMore()
            }
        }

        // On failure only the indicators stop; the list and the page counter keep their values.
        viewModel.partListDataFail.observe(this) {
            if (binding.smartRefreshLayout.isRefreshing) {
                binding.smartRefreshLayout.finishRefresh()
            }

            if (binding.smartRefreshLayout.isLoading) {
                binding.smartRefreshLayout.finishLoadMore()
            }
        }

        // After this line, only the adapter's callback changes whether the button is enabled.
        binding.confirmButton.isEnabled = subjectId != -1
    }

}
