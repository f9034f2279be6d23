/*
 * Load-more footer for a BRVAH adapter that inflates item_my_coupon_footer and returns the same
 * TextView for the loading, complete, end and fail states. The footer therefore looks the same in
 * every state, and a tap on it calls clickable, throttled to one call per 500 ms quiet gap.
 */
package com.caldavan.tango.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R

class CouponLoadMoreView(var clickable: () -> Unit) : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
                .inflate(R.layout.item_my_coupon_footer, parent, false)
    }

    /**
     * Every state getter returns this one view.
     */
    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.mTvUnAvailableCoupon)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.mTvUnAvailableCoupon)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.mTvUnAvailableCoupon)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.mTvUnAvailableCoupon)
    }

    override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        // Captured by the click closure and reset to 0 each time convert runs.
        var lastClickTime = 0L
        // 两次点击间隔小于500毫秒时忽略
        holder.itemView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // An ignored click also moves the timer forward, so clicks at 0, 300 and 700 ms fire
            // only the first; a click at 1300 ms fires again.
            if (currentTimeMillis - lastClickTime < 500L) {
                lastClickTime = currentTimeMillis
                return@setOnClickListener
            }
            lastClickTime = currentTimeMillis
            clickable()
        }
    }

}
