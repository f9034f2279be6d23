/*
 * Shows a list of InterestsDetailBean rows in a RecyclerView with a linear layout, in a dialog 85%
 * of the screen wide. newInstance stores the list in mList. onInitFastData reads that list once,
 * when it attaches the adapter, so assigning mList later leaves the displayed rows unchanged.
 */
package com.caldavan.tango.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.caldavan.tango.R
import com.caldavan.tango.adapter.InviteInterestsAdapter
import com.caldavan.tango.entity.mall.InterestsDetailBean
import com.cydefen.lib_mvvm.base.BaseDialog
import kotlinx.android.synthetic.main.dialog_invite_interests.*

class InviteInterestsDialog : BaseDialog() {

    val mAdapter by lazy { InviteInterestsAdapter() }

    var mList: List<InterestsDetailBean> = arrayListOf()

    companion object {
        fun newInstance(list: List<InterestsDetailBean>): InviteInterestsDialog {
            return InviteInterestsDialog().apply {
                this.mList = list
            }
        }
    }

    override fun getDialogWidth(): Int {
        // On a 1080 px wide screen this gives 918 px; toInt drops any fraction.
        return (ScreenUtils.getScreenWidth() * 0.85).toInt()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_invite_interests
    }

    override fun onInitFastData() {
        rv_invite_interests.layoutManager = LinearLayoutManager(requireContext())
        rv_invite_interests.adapter = mAdapter
        mAdapter.setList(mList)
        iv_close.setOnClickListener { dismiss() }
    }
}
