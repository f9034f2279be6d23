package com.caldavan.tango.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.FragmentUserFriendBinding
import com.caldavan.tango.ui.EmptyViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.cydefen.lib_mvvm.base.BaseFragment
import com.cydefen.lib_mvvm.base.BaseVP2Adapter

/**
 * Followings and followers of the user in the "userId" argument, as two FansFragment pages (type 0
 * and 1); the "index" argument ("0" or "1") picks the page shown first. The search icon opens
 * SearchUserActivity.
 */
class UserFriendFragment : BaseFragment<FragmentUserFriendBinding, EmptyViewModel>() {

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int =
        R.layout.fragment_user_friend

    override fun initVariableId(): Int = BR.viewModel

    override fun initViews() {
        val userId = arguments?.getString("userId")
        val index = arguments?.getString("index")?.toIntOrNull() ?: 0
        val title = arrayListOf(getString(R.string.user_friend_following), getString(R.string.user_friend_fans))
        val adapter = BaseVP2Adapter(childFragmentManager, lifecycle)
        binding.pager.adapter = adapter
        adapter.setList(arrayListOf<BaseFragment<*, *>>(
            FansFragment().apply { arguments = Bundle().apply { putInt("type", 0); putString("userId", userId) } },
            FansFragment().apply { arguments = Bundle().apply { putInt("type", 1); putString("userId", userId) } }
        ))
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            val inflate = LayoutInflater.from(requireContext()).inflate(R.layout.friend_tab_layout, null)
            inflate.findViewById<TextView>(com.cydefen.lib_mvvm.R.id.mTVTitle).text = title[position]
            tab.customView = inflate
        }.attach()
        binding.pager.setCurrentItem(index, false)
        binding.backImage.setOnClickListener { requireActivity().finish() }
        binding.searchImage.setOnClickListener { startActivity(SearchUserActivity::class.java) }
    }
}
