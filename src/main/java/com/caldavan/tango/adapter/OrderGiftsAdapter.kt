package com.caldavan.tango.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter

import unnamed.OrderGiftsFirstProvider
import unnamed.OrderGiftsSecondProvider
import unnamed.TypedItem

class OrderGiftsAdapter : BaseProviderMultiAdapter<TypedItem>() {
    init {
        addItemProvider(OrderGiftsFirstProvider())
        addItemProvider(OrderGiftsSecondProvider())
    }

    /**
     * The itemType of each TypedItem chooses between the two registered providers.
     */
    public override fun getItemType(data: List<TypedItem>, position: Int): Int {
        return data[position].itemType
    }
}
