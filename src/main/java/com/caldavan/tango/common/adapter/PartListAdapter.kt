/*
 * Binds each PartyBean to an item_party row in a list that can page in more items, showing the
 * duration with the title, the first coach's nickname, a rating taken from difficulty, and the
 * cover or a default image.
 */
package com.caldavan.tango.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.cydefen.lib_mvvm.bean.PartyBean
import com.willy.ratingbar.BaseRatingBar
import com.chad.library.adapter.base.module.LoadMoreModule
import unnamed.GlideEngine

class PartListAdapter :
    BaseQuickAdapter<PartyBean, BaseViewHolder>(R.layout.item_party), LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: PartyBean) {
        holder.setText(R.id.item_party_name,"${item.duration_type}min "+item.title)
        // Takes only the first coach; a null or empty coach list gives a null nickname.
        val coachNickname = item.coach?.getOrNull(0)?.coach_nickname
        holder.setText(R.id.tvCoach,coachNickname)
        // difficulty is halved with integer division before it is shown as the rating
        holder.getView<BaseRatingBar>(R.id.partyRanting).rating =
            item.difficulty?.let { (it.toInt() /2).toFloat() } ?: 0f
        // Without a cover, the default image is set explicitly, so a recycled row never keeps an
        // earlier cover.
        if(!item.cover.isNullOrEmpty()){
            val glideEngine= GlideEngine.createGlideEngine()
            glideEngine.loadImage(
                context,
                item.cover!!,
                R.mipmap.ic_goods_default,
                holder.getView(R.id.item_party_img))
        } else {
            holder.setImageResource(R.id.item_party_img, R.mipmap.ic_goods_default)
        }
    }

}
