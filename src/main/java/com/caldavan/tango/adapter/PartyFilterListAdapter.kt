/*
 * Binds PartyBean items into a paged list that supports load-more, showing the cover, the duration
 * and title, the date, the first coach, a VIP flag and a difficulty rating. When isSelectParty is
 * on, an overlay marks the row equal to selectItem. The payload overload lets a caller refresh
 * only that overlay by notifying with SELECT_PAYLOAD instead of rebinding the whole row.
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

class PartyFilterListAdapter : BaseQuickAdapter<PartyBean, BaseViewHolder>(R.layout.item_party_filter), LoadMoreModule {

    /**
     * Matched against each row with !=, which uses PartyBean's equals, so every row equal to it
     * shows the overlay.
     */
    var selectItem: PartyBean? = null
    var isSelectParty = false

    override fun convert(holder: BaseViewHolder, item: PartyBean) {

        Glide.with(context).load(item.cover)
            .apply(
                RequestOptions().placeholder(R.mipmap.ic_default_cover)
                    .error(R.mipmap.ic_default_cover)
            )
            .into(holder.getView<ImageView>(R.id.mRIVParty))
        // Example: duration_type 30 and title "Basic" give "30min  Basic", with two spaces.
        holder.setText(R.id.mTvPartyTitle, "${item.duration_type}min  ${item.title}")
        holder.setText(R.id.mTvDate, item.show_create_time)
        val coach = item.coach
        if (coach != null && coach.isNotEmpty()) {
            holder.setText(R.id.mTvCoach, "${coach.first().coach_nickname}")
        } else {
            holder.setText(R.id.mTvCoach, "")
        }
        val vipTab = item.vipTab
        // Only vipTab 2 shows the VIP flag; 1, null and any other value hide it.
        when (vipTab) {
            1 -> holder.setGone(R.id.mIvFlagVIP, true)
            2 -> holder.setGone(R.id.mIvFlagVIP, false)
            else -> holder.setGone(R.id.mIvFlagVIP, true)
        }
        // Difficulty is halved for the rating bar, and null counts as 2. Example: 7 gives 3.5 and
        // null gives 1.0.
        holder.getView<BaseRatingBar>(R.id.mBaseRating).setRating((item.difficulty ?: 2) / 2f)

        // With selection off, the overlay is left as the layout or a recycled holder had it.
        if (isSelectParty) {
            holder.setGone(R.id.mRlSelectBg, selectItem != item)
        }

    }

    /**
     * Payloads other than SELECT_PAYLOAD are ignored, so nothing else in the row changes on a
     * partial update.
     */
    override fun convert(holder: BaseViewHolder, item: PartyBean, payloads: List<Any>) {
        payloads.forEach { payload ->
            when (payload) {
                SELECT_PAYLOAD ->
                    if (isSelectParty)
                        holder.setGone(R.id.mRlSelectBg, selectItem != item)
            }
        }
    }

    companion object {
        const val SELECT_PAYLOAD = "UPDATE_ITEM_SELECT"
    }
}
