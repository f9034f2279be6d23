/*
 * Shows cycling history as one mixed list of ride items and date rows, each drawn by one of two
 * providers, with paged loading.
 */
package com.caldavan.tango.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.caldavan.tango.entity.user.CyclingHistoryInfo
import com.chad.library.adapter.base.module.LoadMoreModule
import unnamed.CyclingHistoryDateProvider
import unnamed.CyclingHistoryItemProvider

//骑行历史
class CyclingHistoryAdapter:BaseProviderMultiAdapter<CyclingHistoryInfo>() ,LoadMoreModule{
    init {
        addItemProvider(CyclingHistoryItemProvider())
        addItemProvider(CyclingHistoryDateProvider())
    }

    /**
     * Each item's historyType picks the registered provider whose item type matches it.
     */
    override fun getItemType(data: List<CyclingHistoryInfo>, position: Int): Int {
        return data[position].historyType
    }

}
