/*
 * Lists linked accounts with two registered item providers, picking one by each item's itemType.
 */
package com.caldavan.tango.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.caldavan.tango.entity.user.LinkAccountInfo

import unnamed.LinkAccountFirstProvider
import unnamed.LinkAccountSecondProvider

class LinkAccountAdapter : BaseProviderMultiAdapter<Any>() {
    
    init {
        addItemProvider(LinkAccountFirstProvider())
        addItemProvider(LinkAccountSecondProvider())
    }

    public override fun getItemType(data: List<Any>, position: Int): Int {
        // Every item must be a LinkAccountInfo; any other type fails this cast.
        val item = data[position] as LinkAccountInfo
        return item.itemType
    }
}
