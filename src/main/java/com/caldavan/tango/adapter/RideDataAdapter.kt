/*
 * Shows each ride data entry as a pair, using the bean's key as the name and its value as the
 * result text.
 */
package com.caldavan.tango.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.LocalDataBean

class RideDataAdapter : BaseQuickAdapter<LocalDataBean, BaseViewHolder>(R.layout.item_ride_data) {
    override fun convert(holder: BaseViewHolder, item: LocalDataBean) {
        holder.setText(R.id.tv_data_name, item.key)
            .setText(R.id.tv_data_result, item.value)
    }
}
