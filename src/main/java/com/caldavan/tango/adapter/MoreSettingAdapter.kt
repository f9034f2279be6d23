/*
 * Adapter for a multi-type settings list that registers two row providers and lets each item's
 * itemType choose which provider binds its row.
 */
package com.caldavan.tango.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.caldavan.tango.entity.user.SettingInfoBean
import unnamed.Level0Provider
import unnamed.Level1Provider

/**
 * 用户设置
 */
class MoreSettingAdapter : BaseProviderMultiAdapter<SettingInfoBean>() {

    init {
        addItemProvider(Level0Provider())
        addItemProvider(Level1Provider())
    }

    /**
     * The returned itemType selects the registered provider for the row at this position.
     */
    override fun getItemType(data: List<SettingInfoBean>, position: Int): Int {
        return data[position].itemType
    }
}
