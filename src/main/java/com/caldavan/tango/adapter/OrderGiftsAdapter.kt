package com.caldavan.tango.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter

import unnamed.OrderGiftsFirstProvider
import unnamed.OrderGiftsSecondProvider
import com.chad.library.adapter.base.entity.MultiItemEntity as TypedItem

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
