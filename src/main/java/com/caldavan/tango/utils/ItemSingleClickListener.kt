/*
 * Passes an item click to mListener only when the interval has passed since the previous click,
 * whether that click was accepted or dropped.
 */
package com.caldavan.tango.utils

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ItemSingleClickListener(private val  used:Long = 0,
                              private val DEFAULT_INTERVAL:Long = 500,
                              private val mListener:(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) : OnItemClickListener {
    private var ref = used
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val current = System.currentTimeMillis()
        if (current - ref < DEFAULT_INTERVAL) {
            // A dropped click also restarts the window: with a 500 ms interval, taps 300 ms apart
            // are all suppressed after the first.
            ref = current
            return
        }
        ref = current

        mListener(adapter, view, position)
    }
}
