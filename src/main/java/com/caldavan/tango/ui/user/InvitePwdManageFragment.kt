/*
 * Shows the user's invite codes in a list and lets them choose a default code, copy a code, or
 * create a custom one through a dialog. initData asks the view model for the list and then
 * observes two LiveData streams. The list result marks the default entry in the adapter and
 * decides whether a new code may be created. A successful creation triggers a reload of the list.
 * initViews wires up the RecyclerView and the click handlers, and passes each setInvite emission
 * to InviteRefreshObserver.
 */
package com.caldavan.tango.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.InvitePwdListAdapter
import com.caldavan.tango.databinding.FragmentInvitePwdManageBinding
import com.caldavan.tango.dialog.CreateCustomPwdDialog
import com.caldavan.tango.entity.user.InvitePwdInfo
import com.caldavan.tango.widget.SpaceItemDecoration
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import com.cydefen.lib_mvvm.utils.ToastManager
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 邀请码管理
 */
class InvitePwdManageFragment : BaseToolbarFragment<FragmentInvitePwdManageBinding, InvitePwdManageViewModel>() {

    /**
     * The adapter is created on first access. Its mCurrentPwdIndex is shared by the list highlight
     * and the copy button.
     */
    private val mAdapter: InvitePwdListAdapter by lazy {
        InvitePwdListAdapter()
    }

    /**
     * The dialog is held in a field so that its confirm callback can dismiss the same instance. It
     * is replaced each time pwdTipText is tapped.
     */
    private var mCreateCustomPwdDialog: CreateCustomPwdDialog? = null

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.fragment_invite_pwd_manage

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): InvitePwdManageViewModel {
        val vm: InvitePwdManageViewModel by viewModel()
        return vm
    }

    override fun getToolbarTitleText(): String = getString(R.string.invite_code)

    override fun initData() {
        super.initData()

        // The fetch starts before the observer is attached. LiveData still delivers a value set
        // earlier once the observer becomes active.
        viewModel.getInvitePwdList()

        viewModel.mInvitePwdListLiveData.observe(this, Observer {
            // If several entries have isDef == 1, the last one wins. If none do, the earlier index
            // stays.
            it.forEachIndexed { index, invitePwdInfo ->
                if (invitePwdInfo.isDef == 1) {
                    mAdapter.mCurrentPwdIndex = index
                }
            }
            // Creation is allowed only while fewer than 7 codes exist. For example, 6 codes gives
            // true and 7 codes gives false.
            viewModel.isCanCreatePwd.set(if (it.size < 7) true else false)
            mAdapter.setList(it)
        })

        viewModel.mCreateCustomPwdLiveData.observe(this, Observer {
            if (it) { //创建了个性码之后再刷新列表
                viewModel.getInvitePwdList()
            }
        })
    }

    override fun initViews() {
        binding.invitePwdList.layoutManager = LinearLayoutManager(requireContext())
        binding.invitePwdList.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(12f)))
        binding.invitePwdList.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as InvitePwdInfo

            // The highlight moves at once, without waiting for the result of invitePwdSetDef.
            mAdapter.mCurrentPwdIndex = position
            mAdapter.notifyDataSetChanged()

            viewModel.invitePwdSetDef(data.id)
        }

        mAdapter.setOnItemLongClickListener { adapter, _, position ->
            val data = adapter.data[position] as InvitePwdInfo
            ClipboardUtils.copyText(data.code)
            ToastManager.instant.showShort("复制成功")
            // Returning true marks the long press as handled.
            true
        }

        binding.pwdTipText.setOnClickListener {
            mCreateCustomPwdDialog = CreateCustomPwdDialog.newInstance {
                if (mCreateCustomPwdDialog?.isShowing == true) {
                    mCreateCustomPwdDialog?.dismiss()
                }
                viewModel.createCustomPwd(it)
            }
            mCreateCustomPwdDialog?.show(childFragmentManager, "InputInvitePwdDialog")
        }

        binding.copyPwdLayout.setOnClickListener {
            // getOrNull makes the tap do nothing when the list is empty or the index is out of
            // range.
            val data = mAdapter.data.getOrNull(mAdapter.mCurrentPwdIndex) ?: return@setOnClickListener
            ClipboardUtils.copyText(data.code)
            ToastManager.instant.showShort("复制成功")
        }

        binding.createPosterLayout.setOnClickListener {
            // This only closes the hosting activity.
            activity?.finish()
        }

        viewModel.setInvite.observe(this, InviteRefreshObserver)
    }
}
