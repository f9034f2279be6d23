/*
 * Shows the user's teams as a paged list. Each page comes from the team API and is added to the
 * end of a RecyclerView adapter. Pull-to-refresh, a successful team creation and a successful join
 * all do the same reset: pageIndex goes back to 1, the adapter is cleared and loadData runs again.
 * Load-more only calls loadData with the current pageIndex. When a team detail screen returns a
 * nonzero teamId, that team's row is removed locally and nothing is reloaded. Joining is done
 * through a dialog, which calls verificationCode with the entered code.
 */
package com.caldavan.tango.ui.team

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.R
import com.caldavan.tango.databinding.ActivityMyTeamListBinding
import com.caldavan.tango.ui.team.adapter.MyTeamAdapter
import com.caldavan.tango.widget.codeinputview.DensityUtils
import com.caldavan.tango.widget.codeinputview.SoftInputUtils
import com.cydefen.lib_mvvm.base.ContainerActivity
import com.cydefen.lib_mvvm.bean.PartyTeam
import com.ralmeria.sdk.network.http.HttpManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ResponseConfig
import unnamed.EventBusHelper
import unnamed.RxBus
import unnamed.LoadingDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.TeamApi
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class MyTeamListActivity : AppCompatActivity() {
    lateinit var binding: ActivityMyTeamListBinding

    private val myTeamApi = HttpManager.instance.create(TeamApi::class.java)
    /**
     * This is the next page to request. It starts at 1 and only goes up after a page returns at
     * least one item, so after an empty page the next load-more asks for the same page again.
     */
    private var pageIndex = 1
    private val adapter = MyTeamAdapter(WeakReference(this))

    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }
    /**
     * The dialog is given a reference to verificationCode, so submitting a code in it starts the
     * join request.
     */
    private val joinTeamDialog by lazy(LazyThreadSafetyMode.NONE) { JoinTeamDialog(::verificationCode) }
    private val teamDetailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val bundle = result.data ?: return@registerForActivityResult
                // A missing extra reads as 0, and the next line treats 0 as "no team returned".
                val teamId = bundle.getIntExtra("teamId", 0)
                if (teamId == 0) return@registerForActivityResult
                // The handler returns right after the removal, so the loop never keeps iterating
                // over the list it has just changed.
                for ((index, teamDetail) in adapter.list.withIndex()) {
                    if (teamDetail.teamId == teamId) {
                        adapter.list.removeAt(index)
                        adapter.notifyItemRemoved(index)
                        return@registerForActivityResult
                    }
                }
            }
        }

    /**
     * This exposes the detail launcher publicly, so detail screens started through it deliver
     * their results to the removal handler above.
     */
    val teamDetailActivityLauncher get() = teamDetailLauncher

    private val buildTeamLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val bundle = result.data ?: return@registerForActivityResult
                val teamId = bundle.getIntExtra("teamId", 0)
                // Only an OK result with a nonzero teamId reloads the whole list from page 1. The
                // new team is not inserted on its own.
                if (teamId == 0) return@registerForActivityResult
                pageIndex = 1
                adapter.list.clear()
                adapter.notifyDataSetChanged()
                loadData()
            }
        }

    private fun loadData() {
        // Exceptions are printed and swallowed. The finally block ends whichever refresh or
        // load-more animation is running, so a failed request does not leave the layout spinning.
        lifecycleScope.launch {
            try {
                val result = myTeamApi.getMyTeamList(pageIndex)
                // An invalid-token response only posts the TOKEN_INVALID event and leaves the list
                // unchanged.
                if (result.code == ResponseConfig.tokenInvalidCode) {
                    withContext(Dispatchers.Main) {
                        EventBusHelper.getDefault().sendNoMsg(ResponseConfig.TOKEN_INVALID)
                    }
                } else {
                    val data = result.data
                    // size is 0 when either data or its list is null. Both the check below and
                    // showEmpty rely on this.
                    val size = data?.list?.size ?: 0

                    if (data != null && size > 0) {
                        // The items go in after the current rows. For example, with 20 rows and 10
                        // new items, positions 20 to 29 are announced as inserted.
                        val oldItemCount = adapter.itemCount
                        adapter.list.addAll(data.list!!)
                        adapter.notifyItemRangeInserted(
                            oldItemCount,
                            size
                        )

                        if (pageIndex == 1) {
                            binding.emptyImage.visibility = View.GONE
                        }
                        // pageIndex is increased before showEmpty is called. So a first page with
                        // items passes 2, and showEmpty's else branch only hides emptyText;
                        // emptyImage was already hidden just above.
                        pageIndex++
                    }
                    // When page 1 comes back empty, size is 0 and pageIndex is still 1, so both
                    // empty views are shown.
                    showEmpty(size, pageIndex)
                }
            } catch (exc: Exception) {
                exc.printStackTrace()
            } finally {
                if (binding.smartRefreshLayout.isRefreshing) {
                    binding.smartRefreshLayout.finishRefresh()
                }
                if (binding.smartRefreshLayout.isLoading) {
                    binding.smartRefreshLayout.finishLoadMore()
                }
            }
        }
    }

    /**
     * On the first page, both empty views are shown or hidden depending on size. On later pages
     * only the text is hidden, so an empty later page never brings the empty state back.
     */
    private fun showEmpty(size: Int, pageIndex: Int) {
        if (pageIndex == 1) {
            if (size == 0) {
                binding.emptyImage.visibility = View.VISIBLE
                binding.emptyText.visibility = View.VISIBLE
            } else {
                binding.emptyImage.visibility = View.GONE
                binding.emptyText.visibility = View.GONE
            }
        } else {
            binding.emptyText.visibility = View.GONE
        }
    }

    fun verificationCode(verificationCode: String) {
        // The loading dialog stays up for the whole request.
        lifecycleScope.launch {
            try {
                loadingDialog.show()
                val result = myTeamApi.joinTeam(verificationCode)
                val data = result.data
                // The join counts as accepted when data is present and teamId is either null or
                // nonzero. A null teamId is written into the bundle as the string "null".
                if (data != null && (data.teamId == null || data.teamId != 0)) {
                    RxBus.getDefault().post(PartyTeam("title"))
                    val bundle = Bundle()
                    bundle.putString("teamId", data.teamId.toString())
                    val intent = Intent(this@MyTeamListActivity, ContainerActivity::class.java)
                    intent.putExtra("fragment", TeamDetailFragment::class.java.canonicalName)
                    intent.putExtra("bundle", bundle)
                    // On success, the join dialog closes, the detail screen opens in
                    // ContainerActivity, and the list reloads from page 1.
                    joinTeamDialog.dismiss()
                    startActivity(intent)
                    pageIndex = 1
                    adapter.list.clear()
                    adapter.notifyDataSetChanged()
                    loadData()
                } else {
                    //是否存在该团队
                    val msg = result.msg
                    // If the join is rejected, the server's message is shown in the dialog. A
                    // fixed fallback text is used when msg is null.
                    joinTeamDialog.showErrorText(true, msg ?: "当前队伍不存在，请重新输入组队口令")
                }
            } catch (exc: Exception) {
                exc.printStackTrace()
                // A coroutine cancelled together with the lifecycle scope is not reported as a
                // network error.
                if (exc !is CancellationException) {
                    joinTeamDialog.showErrorText(true, getString(R.string.network_error))
                }
            } finally {
                // The loading dialog is dismissed whether the request succeeded, was rejected or
                // threw.
                loadingDialog.dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_my_team_list)
        binding.topBar.toolbarBack.setOnClickListener { finish() }
        binding.addTeam.setOnClickListener {
            joinTeamDialog.show(supportFragmentManager, null)
        }
        binding.createTeam.setOnClickListener {
            buildTeamLauncher.launch(Intent(this, BuildTeamActivity::class.java))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The 20dp gap is converted to pixels once and reused for every row.
        val mDrawableHeight = DensityUtils.dp2px(this, 20F)
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                // Every row except the one at adapter position 0 gets the gap above it, so the
                // list begins flush at the top.
                if (childAdapterPosition == 0) {
                    outRect.top = 0
                } else {
                    outRect.top = mDrawableHeight
                }
            }
        })
        //智能刷新
        binding.smartRefreshLayout.setEnableAutoLoadMore(true)
        binding.smartRefreshLayout.autoRefresh()
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Load-more keeps the current rows and requests the page held in pageIndex.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh drops all rows before page 1 is fetched again.
                pageIndex = 1
                adapter.list.clear()
                adapter.notifyDataSetChanged()
                loadData()
            }
        })
        // The call is posted to the RecyclerView so the soft keyboard is hidden after the work
        // already queued for that view has run.
        binding.recyclerView.post { SoftInputUtils.hideSoftInput(this) }
    }
}
