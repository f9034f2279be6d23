/*
 * Binds recommended service rows with an image, a name and a purchase label holding the formatted
 * sale price, plus a struck-through line price that is shown only when it is above the sale price.
 */
package com.caldavan.tango.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.mall.OrderRecommendServiceItem
import unnamed.SystemBarUtils.formatPriceShow

class CustomServiceAdapter: BaseQuickAdapter<OrderRecommendServiceItem, BaseViewHolder>(R.layout.item_custom_service) {
    override fun convert(holder: BaseViewHolder, item: OrderRecommendServiceItem) {
        Glide.with(context).load(item.recommendUrl).placeholder(R.mipmap.ic_goods_default).into(holder.getView<ImageView>(R.id.mIvService))
        // Literal backslash-n sequences in the name become real line breaks.
        holder.setText(R.id.mTvServiceName,item.recommendName?.replace("\\n","\n"))
        holder.setText(R.id.mTvPrice, context.getString(R.string.buy_custom_service, "¥" + formatPriceShow(item.salePrice.toString())))

        // Both prices must be non-null, because !! throws otherwise; a line price equal to or
        // below the sale price hides the field.
        if (item.salePrice!! < item.linePrice!!){
            // Assigning flags replaces every paint flag, so the next line turns anti-aliasing back
            // on.
            holder.getView<TextView>(R.id.mTvLinePrice).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.getView<TextView>(R.id.mTvLinePrice).paint.isAntiAlias = true
            holder.setText(R.id.mTvLinePrice,"¥"+ formatPriceShow(item.linePrice.toString()))
            holder.setGone(R.id.mTvLinePrice,false)
        }else{
            holder.setGone(R.id.mTvLinePrice,true)
        }

    }
}
