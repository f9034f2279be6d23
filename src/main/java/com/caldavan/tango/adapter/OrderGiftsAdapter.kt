/*
 * Shows order gift entries with two registered providers, choosing the provider from each
 * MultiItemEntity's itemType.
 */
package com.caldavan.tango.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter

import unnamed.OrderGiftsFirstProvider
import unnamed.OrderGiftsSecondProvider
import com.chad.library.adapter.base.entity.MultiItemEntity

class OrderGiftsAdapter : BaseProviderMultiAdapter<MultiItemEntity>() {
    /**
     * The itemType values that getItemType returns must match the types these two providers
     * declare.
     */
    init {
        addItemProvider(OrderGiftsFirstProvider())
        addItemProvider(OrderGiftsSecondProvider())
    }

    /**
     * The itemType of each MultiItemEntity chooses between the two registered providers.
     */
    public override fun getItemType(data: List<MultiItemEntity>, position: Int): Int {
        return data[position].itemType
    }
}
