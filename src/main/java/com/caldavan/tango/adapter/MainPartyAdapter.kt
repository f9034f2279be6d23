/*
 * Binds party recommendation sections, each with a title, a subtitle and a horizontal nested
 * PartyListAdapter of recommended parties. Rows alternate background colours, and each bind logs a
 * Party-Recommend event with the section title. A click on an inner party logs
 * Party-Recommendclick with the title and party id, then passes the inner adapter, view and
 * position to mPartyClickListener.
 */
package com.caldavan.tango.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.party.PartyInfoItem
import com.caldavan.tango.utils.BuryingUtil
import com.caldavan.tango.utils.MainPartyItemDecor
import com.cydefen.lib_mvvm.bean.PartyBean

import unnamed.OnPartyItemClickListener

class MainPartyAdapter : BaseQuickAdapter<PartyInfoItem, BaseViewHolder>(R.layout.item_main_party) {
    var mPartyClickListener: OnPartyItemClickListener?=null
    override fun convert(holder: BaseViewHolder, item: PartyInfoItem) {
        // getItemPosition looks the item up in the data list; index 0 gives 0 and the F6F7F8
        // colour, index 1 gives 1 and white.
        val itemPosition = getItemPosition(item) % 2
        if (itemPosition == 0) {
            holder.setBackgroundColor(R.id.mLayMainParty, ContextCompat.getColor(context, R.color.color_F6F7F8))
        } else {
            holder.setBackgroundColor(R.id.mLayMainParty, ContextCompat.getColor(context, R.color.white))
        }
        holder.setText(R.id.mTvDomain, item.title)
        val map = HashMap<String,Any?>()
        map["recommend"] = item.title
        // The event is logged on every bind, so scrolling a row back into view logs it again.
        BuryingUtil.instance.onActionEvent("Party-Recommend",map)

        holder.setText(R.id.mTvDescription, item.subTitle)
        val itemRecommendList = holder.getView<RecyclerView>(R.id.mRvParty)
        // The check keeps recycled nested lists from stacking one more spacing decoration on each
        // bind.
        if (itemRecommendList.itemDecorationCount == 0) {
            itemRecommendList.addItemDecoration(
                MainPartyItemDecor(
                    context.resources.getDimensionPixelOffset(R.dimen.dp_18),
                    context.resources.getDimensionPixelOffset(R.dimen.dp_12)
                )
            )
        }
        itemRecommendList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val itemRecommendAdapter = PartyListAdapter()
        itemRecommendAdapter.setList(item.recommContents)
        itemRecommendList.adapter = itemRecommendAdapter

        itemRecommendAdapter.setOnItemClickListener { base, view, position ->
            val data = base.getItem(position) as PartyBean
            val map = HashMap<String,Any?>()
            map["recommend"] = item.title
            map["partyId"] = data.id
            BuryingUtil.instance.onActionEvent("Party-Recommendclick",map)
            mPartyClickListener?.onItemClick(base, view, position)
        }
    }


}
