/*
 * Renders a purchased service row with the first goods image or a default image, the name, the
 * sale price and a struck-through list price, and then either a tag image or a text tag. The
 * selection checkbox in the shared order-item layout is hidden. The name is underlined only when
 * the item has a redirect URL. Because rows are recycled, every branch sets or clears each visual
 * state it touches.
 */
package com.caldavan.tango.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.mall.OrderCustomServiceItem

class PurchasedServiceAdapter :
    BaseQuickAdapter<OrderCustomServiceItem, BaseViewHolder>(R.layout.item_order_items) {

    override fun convert(holder: BaseViewHolder, item: OrderCustomServiceItem) {
        holder.setGone(R.id.mCBSelect,true)
        // Only the first file is shown. If goodsFiles is null or empty, the default image is used,
        // and the same image is the placeholder while loading.
        if ((item.goodsFiles?.size ?: 0) > 0) {
            Glide.with(context)
                .load(item.goodsFiles?.get(0)?.url)
                .placeholder(R.mipmap.ic_goods_default)
                .into(holder.getView<ImageView>(R.id.mIvAvatar))
        } else {
            Glide.with(context).load(R.mipmap.ic_goods_default).into(holder.getView<ImageView>(R.id.mIvAvatar))
        }
        holder.setText(R.id.mTvServiceName, item.name)
            .setText(R.id.mTvPrice, item.salePriceDesc)
            .setText(R.id.mTvSourcePrice, item.linePriceDesc)
        holder.getView<TextView>(R.id.mTvSourcePrice).apply {
            // Assigning flags replaces all paint flags with strike-through alone, which is why
            // anti-aliasing is turned on again afterwards.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            paint.isAntiAlias = true
        }
        if (!TextUtils.isEmpty(item.redirectUrl)) {
            holder.getView<TextView>(R.id.mTvServiceName).apply {
                paint.flags = Paint.UNDERLINE_TEXT_FLAG
                paint.isAntiAlias = true
            }
        } else {
            holder.getView<TextView>(R.id.mTvServiceName).apply {
                // Clears only the underline bit and keeps the other flags, so a recycled row from
                // a redirect item loses its underline.
                paint.flags = paint.flags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }
        }
        // descImage takes precedence over desc, and exactly one of the tag image and the tag text
        // is visible.
        if (!TextUtils.isEmpty(item.descImage)) {
            holder.setGone(R.id.mIvSecTag, false)
            holder.setGone(R.id.mTvSecTag, true)
            Glide.with(context).load(item.descImage).into(holder.getView<ImageView>(R.id.mIvSecTag))
        } else {
            holder.setGone(R.id.mIvSecTag, true)
            holder.setGone(R.id.mTvSecTag, false)
            holder.setText(R.id.mTvSecTag, item.desc)
        }
    }
}
