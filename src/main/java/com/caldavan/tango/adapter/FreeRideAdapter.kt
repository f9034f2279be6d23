/*
 * Binds free-ride time options, showing the time with a "min" suffix above the subtitle, so a time
 * of 20 reads "20min".
 */
package com.caldavan.tango.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.party.FreeRideTimeInfo

class FreeRideAdapter : BaseQuickAdapter<FreeRideTimeInfo, BaseViewHolder>(R.layout.item_free_ride) {
    override fun convert(holder: BaseViewHolder, item: FreeRideTimeInfo) {
        holder.setText(R.id.mFreeModelTitle, "${item.time}min")
            .setText(R.id.mSubTitle, item.subTitle)
    }
}
