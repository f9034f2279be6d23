/*
 * Shows the member subscription screen: the linked accounts list with swipe actions, a dialog of
 * prime details, and a link to the service agreement. initData copies the customer phone from the
 * arguments into the view model. initViews styles the bars, wires the list and the click handlers,
 * then calls onInitViewModel to register the observers. Each onResume asks for user info again.
 * The list observer then decides which rows to show from the user's type and the view model's
 * prime type. A removal reloads user info, and the add-account event opens a login dialog that
 * reloads the list.
 */
package com.caldavan.tango.ui.user

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.LinkAccountAdapter
import com.caldavan.tango.databinding.FragmentMineSubscribeBinding
import com.caldavan.tango.dialog.CommonTipsDialog
import com.caldavan.tango.dialog.LoginDialog
import com.caldavan.tango.dialog.PrimeInfoDialog
import com.caldavan.tango.entity.user.LinkAccountInfo
import com.caldavan.tango.entity.user.PrimeInfo
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.net.HttpConstant
import com.caldavan.tango.widget.SwipeItemLayout
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * @description :   会员页面
 */
class MineSubscribeFragment : BaseToolbarFragment<FragmentMineSubscribeBinding, MineSubscribeViewModel>() {
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun getToolbarBackgroundColor(): Int {
        return Color.BLACK
    }

    override fun getToolbarNavIcon(): Int {
        return R.mipmap.ic_nav_btn_back_white
    }

    override fun getToolbarTitleTextColor(): Int {
        return Color.WHITE
    }

    override fun initContentView(
            inflater: LayoutInflater?,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_mine_subscribe
    }

    /**
     * Koin resolves the view model with this fragment as its owner.
     */
    override fun initViewModel(): MineSubscribeViewModel {
        return getViewModel()
    }

    /**
     * Built once on first use in initViews, and the observers below reuse the same instance.
     */
    private val mLinkAccountAdapter: LinkAccountAdapter by lazy { LinkAccountAdapter() }

    override fun getToolbarTitleText(): String {
        return getString(R.string.my_subscribe_text)
    }

    /**
     * Inflated with no parent, so the root's XML layout attributes are not applied; each call
     * returns a new view.
     */
    private fun getEmptyView(): View {
        return LayoutInflater.from(context).inflate(R.layout.view_list_empty, null)
    }

    override fun initData() {
        super.initData()
        // Arguments are optional; when the key is absent the phone becomes an empty string.
        arguments?.let {
            viewModel.customerTel.set(it.getString("CUSTOMER_TEL", ""))
        }
    }

    override fun initViews() {
        BarUtils.setStatusBarColor(requireActivity(), Color.BLACK)
        BarUtils.setStatusBarLightMode(requireActivity(), false)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbarBinding.root)  // 为状态栏添加高度
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mLinkAccountAdapter

        //添加滑动事件
        binding.recyclerView.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(requireContext()))
        mLinkAccountAdapter.addChildClickViewIds(R.id.account_info, R.id.tv_delete,R.id.tv_cancel_link)
        mLinkAccountAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Unlink removes the signed-in user's own link (UserManager userId), whatever row
                // was tapped. It runs only when the dialog callback passes 1.
                R.id.tv_cancel_link->{
                    val title: String =
                        resources.getString(R.string.are_you_sure_to_unlink_account)
                    val cancelText: String = resources.getString(R.string.cancel)
                    val confirmText: String = resources.getString(R.string.confirm)
                    CommonTipsDialog.newInstance(title, "", cancelText, confirmText, {
                        if (it == 1) {
                            viewModel.removeLinkAccount(UserManager.instant.userId)
                        }
                    }).show(childFragmentManager, "CancelLinkDialog")

                }
                // Delete reads the row at position inside the confirm callback, not at tap time,
                // and removes that row's user_id.
                R.id.tv_delete->{
                    val title: String =
                        resources.getString(R.string.are_you_sure_to_delete_linked_account)
                    val cancelText: String = resources.getString(R.string.cancel)
                    val confirmText: String = resources.getString(R.string.confirm)
                    CommonTipsDialog.newInstance(title, "", cancelText, confirmText, {
                        if (it == 1) {
                            val bean = adapter.data[position] as LinkAccountInfo
                            viewModel.removeLinkAccount(bean.user_id)
                        }
                    }).show(childFragmentManager, "CancelLinkDialog")
                }
            }
        }

        // When mPrimeContentBean or its primeList is null, the dialog opens with an empty list;
        // the list is copied into a mutable one.
        binding.secondaryImageView.setOnClickListener {
            val primeList: List<PrimeInfo> =
                viewModel.mPrimeContentBean?.primeList ?: ArrayList()
            PrimeInfoDialog.newInstance(primeList.toMutableList()).show(childFragmentManager, "PrimeInfoDialog")
        }
        // The adapter shows this view whenever its list is empty, for example after the observer
        // receives null.
        getEmptyView().apply {
            findViewById<TextView>(R.id.mTVEmpty).text = "未订阅 Prime 会员"
            mLinkAccountAdapter.setEmptyView(this)
        }

        binding?.firstTextView?.setOnClickListener {
            startActivity(SubscribeOrActivateActivity::class.java)
        }
        binding?.firstTextView?.visibility = View.VISIBLE


        // Debounces taps: any tap within 500 ms of the previous one is ignored and still resets
        // the timer. Taps at 0, 300 and 700 ms open the page only at 0, since 700 is just 400 ms
        // after 300.
        binding.textView8.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val timeInMillis: Long = System.currentTimeMillis()
                if (timeInMillis - lastClickTime < 500) {
                    lastClickTime = timeInMillis
                    return
                }
                lastClickTime = timeInMillis
                UIManager.startWebActivity(
                    requireContext(),
                    HttpConstant.WebUrls.getBaseUrl() + "subscribeAgreement.html",
                    "Prime 会员服务协议"
                )
            }
        })


        // Observers are registered after the binding and adapter are set up, because their
        // callbacks touch both.
        onInitViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from SubscribeOrActivateActivity.
        viewModel.getUserInfo()
    }

    private fun onInitViewModel() {
        // A null value clears the rows so the empty view shows. Otherwise nothing changes while
        // userInfoObservable holds no user, and any user type other than 0, 1 or 2 is ignored.
        viewModel.mLinkAccountList.observe(this, {
            if (it == null) {
                mLinkAccountAdapter.setList(ArrayList())
            } else {
                val list = it.list
                viewModel.userInfoObservable.get()?.let { userInfoBean ->
                    when (userInfoBean.type) {
                        // Type 0 shows the list as received, leaving each row's itemType
                        // unchanged.
                        0 -> {
                            mLinkAccountAdapter.setList(list)
                            LogUtils.e("9527 返回空")
                            binding?.firstTextView?.visibility = View.VISIBLE
                        }
                        1 -> {
                            // Personal prime keeps only the first entry whose type is 1, shown as
                            // the main row (itemType 0). If there is no such entry, the adapter
                            // keeps whatever list it had before.
                            if (viewModel.mPrimeType == 1) {
                                //个人会员只展示 type 为 1 的账号
                                viewModel.isShowLinkTips.set(false)
                                viewModel.subscribeNum.set(resources.getString(R.string.personal_cannot_add_account))
                                binding.imageView.visibility = View.GONE
                                val mainAccountIndex = list.indexOfFirst { linkAccountInfo -> linkAccountInfo.type == 1 }
                                if (mainAccountIndex != -1) {
                                    list[mainAccountIndex].itemType = 0
                                    mLinkAccountAdapter.setList(mutableListOf(list[mainAccountIndex]))
                                }
                            } else {
                                // The first entry becomes the main row (itemType 0) and the rest
                                // become linked rows (itemType 1). The add image hides at exactly
                                // 4 rows: 3 rows leave it visible, 4 hide it.
                                list.forEachIndexed { index, linkAccountInfo ->
                                    if (index == 0) {
                                        linkAccountInfo.itemType = 0
                                    } else {
                                        linkAccountInfo.itemType = 1
                                    }
                                }

                                viewModel.isShowLinkTips.set(true)
                                viewModel.subscribeNum.set(it.linkAccountNum)
                                mLinkAccountAdapter.setList(list)
                                binding.imageView.visibility = if (list.size == 4) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                            }
                        }
                        // Type 2 filters to the single main account the same way as personal
                        // prime, but leaves isShowLinkTips and subscribeNum at their previous
                        // values.
                        2 -> {
                            binding.imageView.visibility = View.GONE
                            val mainAccountIndex = list.indexOfFirst { linkAccountInfo -> linkAccountInfo.type == 1 }
                            if (mainAccountIndex != -1) {
                                list[mainAccountIndex].itemType = 0
                                mLinkAccountAdapter.setList(mutableListOf(list[mainAccountIndex]))
                            }
                        }
                    }
                }
            }
        })

        // Rows are not removed locally; a fresh user-info request follows every removal result.
        viewModel.mRemoveAccount.observe(this) {
            viewModel.getUserInfo()
        }

        viewModel.mAddAccount.observe(this) {
            // Once login in the dialog completes, its callback reloads the linked-account list.
            LoginDialog.newInstance {
                viewModel.getLinkAccountList()
            }.show(childFragmentManager, "LoginDialog")
        }
    }
}
