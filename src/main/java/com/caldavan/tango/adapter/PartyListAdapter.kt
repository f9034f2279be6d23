/*
 * Binds PartyBean items into the recommended-party list with load-more support. It shows the
 * cover, the duration and title, the date, the first coach's nickname, a VIP flag and a difficulty
 * rating. Unlike the filter list, it has no selection overlay.
 */
package com.caldavan.tango.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.cydefen.lib_mvvm.bean.PartyBean
import com.willy.ratingbar.BaseRatingBar
import com.chad.library.adapter.base.module.LoadMoreModule

class PartyListAdapter : BaseQuickAdapter<PartyBean, BaseViewHolder>(R.layout.item_recomm_party),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PartyBean) {

        Glide.with(context).load(item.cover)
            .apply(
                RequestOptions().placeholder(R.mipmap.ic_default_cover)
                    .error(R.mipmap.ic_default_cover)
            )
            .into(holder.getView<ImageView>(R.id.mRIVParty))
        // Example: durationType 45 and title "Flow" give "45min Flow", with one space.
        holder.setText(R.id.mTvPartyTitle, "${item.durationType}min ${item.title}")
        holder.setText(R.id.mTvDate, item.showCreateTime)
        val coach = item.coach
        if (coach != null && coach.isNotEmpty()) {
            // Only the first coach is shown. With a null or empty list the text is cleared.
            holder.setText(R.id.mTvCoach, "${item.coach?.first()?.nickname}")
        } else {
            holder.setText(R.id.mTvCoach, "")
        }
        val vipTab = item.vipTab
        // The VIP flag is visible only for vipTab 2.
        when (vipTab) {
            1 -> holder.setGone(R.id.mIvFlagVIP, true)
            2 -> holder.setGone(R.id.mIvFlagVIP, false)
            else -> holder.setGone(R.id.mIvFlagVIP, true)
        }
        // Null difficulty counts as 0 here, giving an empty rating bar. Example: 5 gives 2.5.
        holder.getView<BaseRatingBar>(R.id.mBaseRating).setRating((item.difficulty ?: 0) / 2f)
    }
}
