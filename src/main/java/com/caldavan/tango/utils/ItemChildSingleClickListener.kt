/*
 * Drops item-child clicks arriving within the interval of the last accepted one, timed against the
 * top-level lastClickTime, so every instance shares one window across all adapters.
 */
package com.caldavan.tango.utils

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class ItemChildSingleClickListener(private val DEFAULT_INTERVAL: Long = 500,
                                   private val mListener: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) : OnItemChildClickListener{
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val current = System.currentTimeMillis()
        // A rejected click leaves the timestamp unchanged.
        if (current - lastClickTime < DEFAULT_INTERVAL) {
            return
        }
        lastClickTime = current

        mListener(adapter,view,position)
    }
}
