/*
 * Lists flywheel controllers and marks the one FTMPManager reports as connected. Status is read
 * only at bind time, so rows change only when the adapter is refreshed.
 */
package com.caldavan.tango.common.adapter

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.ble.BleDownCtrInfo
import com.caldavan.tango.ui.bluetooth.FTMPManager
import com.chad.library.adapter.base.module.LoadMoreModule
import com.juul.kable.State

class BleDeviceListAdapter : BaseQuickAdapter<BleDownCtrInfo, BaseViewHolder>(R.layout.item_ble_device_connect), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: BleDownCtrInfo) {
        // The match is case-sensitive. A null name becomes empty and gets the third-party label.
        if (item.name.orEmpty().contains("TANGO")) {
            holder.setText(R.id.tv_bluetooth_name, context.getString(R.string.tango_music_fly_wheel))
        } else {
            holder.setText(R.id.tv_bluetooth_name, context.getString(R.string.third_device))
        }
        holder.setText(R.id.tv_bluetooth_mac, item.name)

        LogUtils.e("FTMPManager.ftmpBle?.state?.value = ${FTMPManager.ftmpBle?.state?.value} ### FTMPManager.ftmpBle?.macAddress = ${FTMPManager.ftmpBle?.macAddress} ### item.address = ${item.address}")

        // A row shows connected only when ftmpBle exists, its state value is State.Connected and
        // its macAddress equals this row's address. A null ftmpBle shows not connected.
        if (FTMPManager.ftmpBle?.state?.value != State.Connected || FTMPManager.ftmpBle?.macAddress != item.address) {
            holder.setText(R.id.tvBleConnectStatus, context.getString(R.string.not_connected_text))
        } else {
            holder.setText(R.id.tvBleConnectStatus, context.getString(R.string.connected_text))
        }
    }

}
