/*
 * Shows a horizontal row of timeline nodes from a list of TimelineBean in a RecyclerView inflated
 * from view_recyclerview. Icons and colors are read once from the TangoInfoView attributes at
 * construction and handed to a new TimelineAdapter on each setData call.
 */
package com.caldavan.tango.widget.timeline

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.R

class OrderTimelineView @JvmOverloads
    constructor(context: Context,
     attrs: AttributeSet? = null ): FrameLayout(context, attrs) {

    private var mUnFinishedImg: Int = R.mipmap.ic_node_unfinished
    private var mFinishedImg: Int = R.mipmap.ic_node_finished
    private var mLineColor: Int = Color.parseColor("#33000000")
    private var mUnFinishedColor: Int = Color.parseColor("#66000000")
    private var mFinishedColor: Int = Color.parseColor("#FF000000")

    private var mAdapter: TimelineAdapter? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_recyclerview, this, true)
        obtain(attrs)
    }

    private fun init(list: MutableList<TimelineBean>){
        // An empty list returns before any layout manager or adapter is set, leaving whatever was
        // shown before.
        if (list.size < 1) return

        // Span count equals the list size, so every node fits in one row of equal-width columns;
        // e.g. 4 items give 4 spans.
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = GridLayoutManager(context, list.size)
        // The adapter copies the attribute values when created, so obtain must already have run,
        // which the init block guarantees.
        mAdapter = TimelineAdapter(mUnFinishedImg, mFinishedImg, mUnFinishedColor, mFinishedColor, mLineColor)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        mAdapter?.setList(list)
    }

    private fun obtain(attributeSet: AttributeSet?){
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.TangoInfoView)
        mUnFinishedImg = typeArray.getResourceId(R.styleable.TangoInfoView_mt_unFinishedImage, R.mipmap.ic_node_unfinished)
        mFinishedImg = typeArray.getResourceId(R.styleable.TangoInfoView_mt_finishedImage, R.mipmap.ic_node_finished)
        mLineColor = typeArray.getColor(R.styleable.TangoInfoView_mt_lineColor, Color.parseColor("#33000000"))
        mUnFinishedColor = typeArray.getColor(R.styleable.TangoInfoView_mt_unFinishedColor, Color.parseColor("#66000000"))
        mFinishedColor = typeArray.getColor(R.styleable.TangoInfoView_mt_finishedColor, Color.parseColor("#FF000000"))
        typeArray.recycle()
    }

    fun setData(list: MutableList<TimelineBean>) = init(list)
}
