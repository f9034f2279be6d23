/*
 * Fills each interest row with an InterestsDetailBean's title and its context text, using chained
 * BaseViewHolder setters.
 */
package com.caldavan.tango.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.mall.InterestsDetailBean

class InviteInterestsAdapter : BaseQuickAdapter<InterestsDetailBean, BaseViewHolder>(R.layout.item_invite_interests) {
    override fun convert(holder: BaseViewHolder, item: InterestsDetailBean) {
        holder
            .setText(R.id.tv_interests_title, item.title)
            .setText(R.id.tv_interests_content, item.context)
    }
}
