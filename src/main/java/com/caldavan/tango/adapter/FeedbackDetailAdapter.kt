/*
 * Shows a feedback header and its replies through two providers. Their callbacks store the last
 * clicked item type in clickItemType, which getHeaderProvider uses to pick a provider.
 */
package com.caldavan.tango.adapter

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.caldavan.tango.adapter.provider.FeedbackDetailHeaderProvider
import com.caldavan.tango.adapter.provider.FeedbackDetailReplyProvider
import com.chad.library.adapter.base.entity.MultiItemEntity

class FeedbackDetailAdapter(val activity: Activity) :
    BaseProviderMultiAdapter<MultiItemEntity>() {

    var clickItemType: Int = 0

    init {
        addItemProvider(FeedbackDetailHeaderProvider(activity) {
            clickItemType = it
        })
        addItemProvider(FeedbackDetailReplyProvider(activity) {
            clickItemType = it
        })
    }

    override fun getItemType(data: List<MultiItemEntity>, position: Int): Int {
        return data[position].itemType
    }


    interface HeaderProvider {
        fun getBackView(position: Int): View?
    }

    fun getHeaderProvider(): HeaderProvider {
        // Type 0, the starting value, gives the header provider, and any other type gives the
        // reply provider. A provider of that class must be registered under the stored type.
        return if (clickItemType == 0) this.getItemProvider(clickItemType) as FeedbackDetailHeaderProvider else this.getItemProvider(clickItemType) as FeedbackDetailReplyProvider
    }
}
