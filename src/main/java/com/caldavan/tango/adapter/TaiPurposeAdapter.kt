/*
 * Fills each purpose row with the image resource, title and description taken from its
 * TaiPurposeBean.
 */
package com.caldavan.tango.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.TaiPurposeBean

@StabilityInferred(parameters = 0)
class TaiPurposeAdapter : BaseQuickAdapter<TaiPurposeBean, BaseViewHolder>(R.layout.item_tai_purpose, null) {

    /**
     * Calls are chained because each setter returns the holder.
     */
    override fun convert(holder: BaseViewHolder, item: TaiPurposeBean) {
        holder.setImageResource(R.id.iv_purpose, item.imgRes)
            .setText(R.id.tv_purpose_title, item.purposeTitle)
            .setText(R.id.tv_purpose_content, item.purposeContent)
    }

}
