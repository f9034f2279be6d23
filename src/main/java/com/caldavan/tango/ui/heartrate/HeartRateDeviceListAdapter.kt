/*
 * Binds each scanned heart-rate band to an item_heart_rate_band row, showing its name, a
 * not-connected label and a status label. LoadMoreModule adds the library's load-more support to
 * the list.
 */
package com.caldavan.tango.ui.heartrate

import android.graphics.Color
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R

import com.chad.library.adapter.base.module.LoadMoreModule
import unnamed.ScanHeartRate

@StabilityInferred(parameters = 0)
class HeartRateDeviceListAdapter : BaseQuickAdapter<ScanHeartRate, BaseViewHolder>(R.layout.item_heart_rate_band),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ScanHeartRate) {

        holder.setText(R.id.tvHeartRateName, item.name)
            .setText(R.id.tvHeartRateMac, context.getString(R.string.not_connected_text))
        val textView:TextView = holder.getView(R.id.tvHeartRateStatus)
        // Status is compared to the localized connecting string, so it must hold that exact text.
        // Any other value, including null, shows the connect state.
        if(item.status == context.getString(R.string.connecting_text)){
            textView.isSelected = true
            textView.text = context.getString(R.string.connecting_text)
            textView.setTextColor(Color.parseColor("#66FFFFFF"))
        } else{
            textView.isSelected = false
            textView.text = context.getString(R.string.connect_text)
            textView.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }
}
