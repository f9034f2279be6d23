/*
 * Shows scanned BLE advertisements, each labelled with the same product string, with its
 * advertised name in the mac text view and its RSSI in dBm.
 */
package com.caldavan.tango.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.chad.library.adapter.base.module.LoadMoreModule
import com.juul.kable.Advertisement

class BluetoothListAdapter : BaseQuickAdapter<Advertisement, BaseViewHolder>(R.layout.item_bluetooth_device), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Advertisement) {
        holder.setText(R.id.tv_bluetooth_name, context.getString(R.string.tango_music_fly_wheel))
            .setText(R.id.tv_bluetooth_mac, item.name)
            .setText(R.id.tv_bluetooth_signal, "${item.rssi} dBm")
    }
}
