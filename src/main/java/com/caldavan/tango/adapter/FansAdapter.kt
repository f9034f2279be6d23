/*
 * Multi-type list of fans that supports load-more. Each row's view type comes from the item's
 * itemType and is served by one of three registered providers, the third of which receives the
 * adapter's type.
 */
package com.caldavan.tango.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.caldavan.tango.entity.FansInfo
import com.chad.library.adapter.base.module.LoadMoreModule
import unnamed.FansFirstItemProvider
import unnamed.FansSecondItemProvider
import unnamed.FansTypedItemProvider

class FansAdapter(var type: Int) :
    BaseProviderMultiAdapter<FansInfo>(), LoadMoreModule {

    init {
        addItemProvider(FansFirstItemProvider())
        addItemProvider(FansSecondItemProvider())
        addItemProvider(FansTypedItemProvider(type))
    }

    override fun getItemType(data: List<FansInfo>, position: Int): Int {
        val fansInfo = data[position]
        // A null itemType falls back to type 3.
        return fansInfo.itemType ?: 3
    }
}
