package com.caldavan.tango.ui.main

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.InvitePersonAdapter
import com.caldavan.tango.databinding.ActivityInvitePersonalBinding
import com.caldavan.tango.entity.user.InviteListInfo
import com.caldavan.tango.ui.EmptyViewModel
import com.cydefen.lib_mvvm.base.BaseActivity
import unnamed.ShareHelper

/**
 * 邀请好友奖励: the friends who signed up with the user's invitation and the TAI it earned
 * ("data" in the "bundle" extra, as UIManager passes it); "use now" opens the TAI centre mini program, the cross closes the page.
 */
class InvitePersonalActivity : BaseActivity<ActivityInvitePersonalBinding, EmptyViewModel>() {

    private val mAdapter = InvitePersonAdapter()

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_invite_personal

    override fun initVariableId(): Int = BR.viewModel

    override fun initViews() {
        val bundle = intent.getBundleExtra("bundle")
        val info = bundle?.getParcelable<InviteListInfo>("data")
        bundle?.getString("title")?.let { binding.tvInviteHint.text = it }
        binding.rvInvite.layoutManager = LinearLayoutManager(this)
        binding.rvInvite.adapter = mAdapter
        mAdapter.setList(info?.list)
        binding.tvInviteNum.text = getString(R.string.invited_user) + " " + (info?.list?.size ?: 0)
        binding.tvTai.text = "+" + (info?.incScore ?: 0)
        binding.ivClose.setOnClickListener { finish() }
        binding.tvImmediateUser.setOnClickListener {
            ShareHelper.goApplet(info?.yzInfo?.lightAppId, info?.yzInfo?.lightAppPath)
            finish()
        }
    }
}
