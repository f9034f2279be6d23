/*
 * Opens the mall web page for a tapped coupon product, ignoring taps that come within delayMillis
 * of the previous one.
 */
package com.caldavan.tango.ui.user

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.CouponProductItemBean
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.net.HttpConstant
import com.caldavan.tango.utils.lastClickTime

class CouponProductClickListener(
    private val delayMillis: Long,
    private val fragment: CouponDetailFragment
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val currentTimeMillis = System.currentTimeMillis()
        // lastClickTime is a shared top-level value, so the interval is counted from the last tap
        // recorded by any code using it, not just by this listener.
        if (currentTimeMillis - lastClickTime < delayMillis) {
            return
        }
        lastClickTime = currentTimeMillis

        if (view.id == R.id.mConLayItemCouponProduct) {
            var productBean: CouponProductItemBean = fragment.mAdapter.getItem(position)
            // The query carries the user's token and the current time as version, so each opened
            // URL differs.
            val url = HttpConstant.WebUrls.getMallUrl() + "/${productBean.goodsId}" +
                    "?token=${UserManager.instant.token}&version=${System.currentTimeMillis()}"
            UIManager.startWebActivity(
                fragment.requireContext(), url,
                ""
            )
        }
    }

}
