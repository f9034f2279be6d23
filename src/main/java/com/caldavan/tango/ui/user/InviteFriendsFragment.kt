/*
 * Shows the users who accepted the current user's invitations, the reward texts for both sides,
 * and an invite button that opens a share poster. initData asks the view model for the invite
 * list, and each time that list arrives it also asks for the share code, then fills the list and
 * the reward views. The share info and the invite permission are kept in fields that the invite
 * button's click handler reads later. Follow results are written back into the matching adapter
 * row, so a follow tapped in a row updates only that row.
 */
package com.caldavan.tango.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.InviteSuccessAdapter
import com.caldavan.tango.databinding.FragmentInviteFriendsBinding
import com.caldavan.tango.dialog.InvitePosterDialog
import com.caldavan.tango.entity.FansInfo
import com.caldavan.tango.entity.user.InviteShareInfoBean
import com.caldavan.tango.entity.user.InviteSuccessBean
import com.caldavan.tango.manager.UIManager
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import com.cydefen.lib_mvvm.utils.ToastManager

import org.koin.android.viewmodel.ext.android.viewModel

class InviteFriendsFragment : BaseToolbarFragment<FragmentInviteFriendsBinding, InviteFriendsViewModel>() {

    /**
     * Lazily created on first use, so initViews and the observers in initData share one instance.
     */
    private val mAdapter: InviteSuccessAdapter by lazy { InviteSuccessAdapter() }
    private var mInviteShareInfo: InviteShareInfoBean ?= null
    /**
     * Three states: null means the list has not arrived yet, so invite clicks are ignored until
     * setData runs.
     */
    private var isNotInvite: Boolean ?= null
    private fun getEmptyView(): View {
        return LayoutInflater.from(context).inflate(R.layout.view_commond_empty, null)
    }
    override fun initData() {
        super.initData()
        viewModel.getInviteSuccessList()
        viewModel.mInviteSuccessLiveData.observe(this) {
            // The share code is requested only once a list arrives, so each emission of the list
            // triggers another request.
            viewModel.getInviteShareCode()
            setData(it)
        }
        viewModel.mInviteShareInfoData.observe(this) {
            mInviteShareInfo = it
        }
        viewModel.follow.observe(this) {
            val data = mAdapter.data
            // Rows are matched by user_id; a result for a user not in the list is ignored.
            val position = data.indexOfFirst { el -> el.user_id == it.user_id }
            if (-1 == position) return@observe
            data[position].follow_type = it.follow_type
            // The "isFollow" payload lets the adapter rebind only the follow state of that row
            // instead of the whole item.
            mAdapter.notifyItemChanged(position, "isFollow")
        }
    }

    private fun setData(bean: InviteSuccessBean){
        bean.list.let {
            // On a null or empty list only the empty view is set, and the invite count text keeps
            // whatever it showed before.
            if (it.isNullOrEmpty()) {
                val emptyView = getEmptyView()
                val tvEmpty: TextView = emptyView.findViewById(R.id.mTVEmpty)
                tvEmpty.text = "还没有邀请成功的用户"
                mAdapter.setEmptyView(emptyView)
            } else {
                mAdapter.setList(it)
                binding.inviteCountText.text = "· ${it.size}"
            }
        }
        binding.yourRewardsText.text = bean.yourRewards
        binding.friendsRewardsText.text = bean.friendsRewards
        binding.friendsRewardsSubText.text = bean.friendsRewardsSub
        // A right value of 0 means no invite permission; any other value, for example 1, allows
        // inviting.
        isNotInvite = bean.right == 0
    }

    override fun initViews() {
        binding.inviteList.layoutManager = LinearLayoutManager(requireContext())
        binding.inviteList.adapter = mAdapter
        // 绑定子view
        mAdapter.addChildClickViewIds(R.id.btn_follow)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as FansInfo
            when (view.id) {
                R.id.btn_follow -> {
                    // The second argument is true only when follow_type is exactly 3; a null
                    // follow_type counts as false.
                    viewModel.isFollowUser(item.user_id, item.follow_type != null && item.follow_type == 3)
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as FansInfo
            // Only is_show_personal equal to 1 opens the profile; null or any other value shows a
            // toast instead.
            if (item.is_show_personal == null || item.is_show_personal != 1) {
                ToastManager.instant.showShort("用户禁止他人查看个人资料")
                return@setOnItemClickListener
            }
            UIManager.startOtherUser(requireContext(), item.user_id)
        }
        binding.inviteButton.setOnClickListener {
            // Permission is checked before share info, so users without permission get the toast
            // even while the share info is still missing.
            if (null == isNotInvite) return@setOnClickListener
            if (isNotInvite == true) {
                ToastManager.instant.showShort("无邀请权限")
                return@setOnClickListener
            }
            if (null == mInviteShareInfo) return@setOnClickListener
            val bundle = Bundle()
            bundle.putParcelable("INVITE_INFO", mInviteShareInfo)
            startContainerActivity(InvitePosterDialog::class.java.canonicalName, bundle)
        }
        binding.ruleText.setOnClickListener { }
    }

    override fun initViewModel(): InviteFriendsViewModel {
        // Koin's viewModel delegate supplies the instance, which is read once and returned.
        val model: InviteFriendsViewModel by viewModel()
        return model
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_invite_friends
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
