/*
 * Handles throttled taps on a TakeAPatView row's thumbs icon: the first tap marks the row's
 * CommonRoomInfo as helper, reports its sendUid through the view's callback and rebinds the row
 * with a payload, and a repeat tap hides the icon.
 */
package com.caldavan.tango.widget

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.caldavan.tango.R
import com.caldavan.tango.entity.party.CommonRoomInfo
import com.caldavan.tango.utils.lastClickTime
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/**
 * @className TakeAPatViewItemChildClickListener
 * @description 防止重复点击
 */
class TakeAPatViewItemChildClickListener(
    private val clickInterval: Long,
    private val takeAPatView: TakeAPatView
) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val currentTime = System.currentTimeMillis()
        // Uses the shared lastClickTime from utils, and rejected taps leave it unchanged, so with
        // a 500 ms interval taps at 0, 300 and 600 ms give 0 and 600.
        if ((currentTime - lastClickTime) < clickInterval) {
            return
        }
        lastClickTime = currentTime

        val mData = adapter.data as MutableList<CommonRoomInfo>
        val entity = mData[position]
        when (view.id) {
            R.id.mIVThumbs -> {
                if (entity.isHelper) {
                    view.visibility = View.INVISIBLE
                } else {
                    entity.isHelper = true
                    takeAPatView.mIVThumbsClickListener?.invoke(entity.sendUid)
                    val dataBundle = Bundle()
                    dataBundle.putInt("UPDATE_HEIGHT_FIVE", position)
                    takeAPatView.mAdapter.notifyItemChanged(position, dataBundle)
                }
            }

            else -> {}
        }
    }
}
