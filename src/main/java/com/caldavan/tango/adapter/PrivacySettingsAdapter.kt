/*
 * Binds each privacy setting to a row with a title, a description and a switch. Only toggles the
 * user makes are passed to checkedChangeListener, with the item and its new state; item.open is
 * not updated here.
 */
package com.caldavan.tango.adapter

import android.widget.Switch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.PrivacySettingsInfo

class PrivacySettingsAdapter :
    BaseQuickAdapter<PrivacySettingsInfo, BaseViewHolder>(R.layout.item_privacy_settings) {

    /**
     * Defaults to a no-op, so toggles are ignored until a caller assigns a handler.
     */
    var checkedChangeListener: (PrivacySettingsInfo, Boolean) -> Unit = { _, _ -> }

    override fun convert(holder: BaseViewHolder, item: PrivacySettingsInfo) {
        holder.setText(com.cydefen.lib_mvvm.R.id.mTVTitle, item.title)
            .setText(R.id.mTVDesc, item.desc)
            .getView<Switch>(R.id.mSwitch).apply {
                // On a recycled row this fires the listener left from the previous bind, and the
                // isPressed check below then ignores it.
                isChecked = item.open
                // Only react to changes made by the user, not to programmatic ones
                setOnCheckedChangeListener { buttonView, isChecked ->
                    if (buttonView.isPressed)
                        checkedChangeListener(item, isChecked)
                }
            }
    }
}
