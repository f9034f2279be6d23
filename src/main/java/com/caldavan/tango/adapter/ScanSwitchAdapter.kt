/*
 * Builds a list of scan items with more than one row type. Each item's viewType selects which of
 * the two item providers, registered at construction, binds the row.
 */
package com.caldavan.tango.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.caldavan.tango.entity.user.ScanInfo
import unnamed.ScanSwitchItemProvider
import unnamed.ScanSwitchSpaceProvider

class ScanSwitchAdapter : BaseProviderMultiAdapter<ScanInfo>() {

    init {
        addItemProvider(ScanSwitchSpaceProvider())
        addItemProvider(ScanSwitchItemProvider())
    }

    override fun getItemType(data: List<ScanInfo>, position: Int): Int {
        return data[position].viewType
    }
}
