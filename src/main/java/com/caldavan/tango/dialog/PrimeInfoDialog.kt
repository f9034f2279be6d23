/*
 * Shows a list of PrimeInfo items in a dialog whose cancel hooks both return false and whose only
 * close action is the confirm button. The factory hands over the list, and onInitFastData attaches
 * the lazily built adapter to the RecyclerView and loads that list into it.
 */
package com.caldavan.tango.dialog

import com.blankj.utilcode.util.ScreenUtils
import com.caldavan.tango.R
import com.caldavan.tango.adapter.PrimeInfoAdapter
import com.caldavan.tango.entity.user.PrimeInfo
import com.caldavan.tango.widget.SpaceItemDecoration
import com.cydefen.lib_mvvm.base.BaseDialog
import kotlinx.android.synthetic.main.dialog_prime_info.*

class PrimeInfoDialog : BaseDialog() {

    private var primeList: MutableList<PrimeInfo> = mutableListOf()

    companion object Factory {

        fun newInstance(primeList: MutableList<PrimeInfo>): PrimeInfoDialog {
            val dialog = PrimeInfoDialog()
            dialog.primeList = primeList
            return dialog
        }
    }

    private val mAdapter: PrimeInfoAdapter by lazy { PrimeInfoAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.dialog_prime_info
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun isCancelableOutside(): Boolean {
        return false
    }

    override fun getDialogWidth(): Int {
        // The width is 80% of the screen width, truncated: a 1080 px screen gives 864.
        return (ScreenUtils.getScreenWidth() * 0.8).toInt()
    }

    override fun onInitFastData() {

        rv_prime
            .addItemDecoration(SpaceItemDecoration(8))
        rv_prime.adapter = mAdapter
        // If the factory was not used, primeList is still the empty default, so no rows are set.
        mAdapter.setList(primeList)

        btn_confirm.setOnClickListener {
            dismiss()
        }
    }
}
