/*
 * Shows hot city names and marks as selected the row whose adapter position equals
 * mCurrentCityPosition.
 */
package com.caldavan.tango.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.HotCityInfo

@Suppress("PrivatePropertyName")
class HotCityAdapter : BaseQuickAdapter<HotCityInfo, BaseViewHolder>(R.layout.item_hot_city) {
    //当前选中城市位置 -1表示无选中
    var mCurrentCityPosition: Int = -1
    override fun convert(holder: BaseViewHolder, item: HotCityInfo) {
        holder.setText(R.id.tv_hot_city, item.city_name)
        // The caller must refresh rows after changing mCurrentCityPosition; a value of -1 matches
        // no position.
        val isSelected = holder.absoluteAdapterPosition == mCurrentCityPosition
        holder.getView<TextView>(R.id.tv_hot_city).isSelected = isSelected
    }
}
