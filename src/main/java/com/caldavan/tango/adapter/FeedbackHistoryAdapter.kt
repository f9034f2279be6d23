/*
 * Binds feedback history rows with time, status text and content, and supports load-more paging.
 */
package com.caldavan.tango.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.FeedbackDetailBean
import com.chad.library.adapter.base.module.LoadMoreModule

class FeedbackHistoryAdapter : BaseQuickAdapter<FeedbackDetailBean, BaseViewHolder>(R.layout.item_feedback_history), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: FeedbackDetailBean) {
        // Status 2 gets its own state text color and every other status gets the second color.
        // Both branches set it, so a reused row never keeps the previous color.
        if (item.status == 2) {
            holder.setTextColor(R.id.tv_feedback_state, Color.parseColor("#33000000"))
        } else {
            holder.setTextColor(R.id.tv_feedback_state, Color.parseColor("#BC9E6B"))
        }
        holder.setText(R.id.tv_feedback_time, item.ctime)
            .setText(R.id.tv_feedback_state, item.statusText)
            .setText(R.id.tv_feedback_content, item.context)
    }
}
