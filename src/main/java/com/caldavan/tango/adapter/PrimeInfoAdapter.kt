/*
 * Binds each PrimeInfo into a dialog row. The row shows the type description followed by a
 * full-width colon and a fixed suffix, and the end time as given.
 */
package com.caldavan.tango.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.PrimeInfo

class PrimeInfoAdapter :
    BaseQuickAdapter<PrimeInfo, BaseViewHolder>(R.layout.item_dialog_prime_info) {
    override fun convert(holder: BaseViewHolder, item: PrimeInfo) {
        holder.setText(R.id.tv_prime_type, "${item.typeDesc}：会员")
            .setText(R.id.tv_expire_time, item.endTime)

    }
}
