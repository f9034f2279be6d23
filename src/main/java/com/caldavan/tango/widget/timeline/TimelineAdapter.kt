/*
 * Binds each TimelineBean to an item_timeline row. The connector lines on both sides take the line
 * color, the outer ends of the row are trimmed, and the status picks the node icon and label
 * color.
 */
package com.caldavan.tango.widget.timeline

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R

@Suppress("DEPRECATION")
class TimelineAdapter(
    private val unFinishedImg: Int,
    private val finishedImg: Int,
    private val unFinishedColor: Int,
    private val finishedColor: Int,
    private val lineColor: Int): BaseQuickAdapter<TimelineBean, BaseViewHolder>(R.layout.item_timeline) {

    override fun convert(holder: BaseViewHolder, item: TimelineBean) {
        holder.apply {
            setBackgroundColor(R.id.line_left, lineColor)
            setBackgroundColor(R.id.line_right, lineColor)

            val position = absoluteAdapterPosition
            // The first row hides its left line and the last row its right; with a single item
            // only the first branch matches, so its right line stays visible.
            when(position){
                0 -> {
                    setGone(R.id.line_left, true)
                        .setVisible(R.id.line_right, true)
                }
                data.size - 1 -> {
                    setVisible(R.id.line_left, true)
                        .setGone(R.id.line_right, true)
                }
                else -> {
                    setVisible(R.id.line_left, true)
                        .setVisible(R.id.line_right, true)
                }
            }

            // Only statuses 0 and 1 are handled; any other value leaves the icon and text color
            // the row already had, which for a recycled holder come from an earlier item.
            when(item.status){
                0 -> {
                    holder.setImageResource(R.id.iv_status, unFinishedImg)
                        .setTextColor(R.id.tv_node, unFinishedColor)
                }
                1 ->{
                    holder.setImageResource(R.id.iv_status, finishedImg)
                        .setTextColor(R.id.tv_node, finishedColor)
                }
            }

            holder.setText(R.id.tv_node, item.nodeName)
        }
    }
}
