/*
 * Binds selectable custom-service goods rows with a checkbox, cover image, name, sale price,
 * struck-through original price, and a tag shown either as an image or as text. Every view state
 * is set on both branches of each choice, since rows are reused and would otherwise keep a
 * previous item's look.
 */
package com.caldavan.tango.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.mall.GoodsCustomServicesBeanItem

class GoodsCustomServiceAdapter :
    BaseQuickAdapter<GoodsCustomServicesBeanItem, BaseViewHolder>(R.layout.item_order_items) {

    override fun convert(holder: BaseViewHolder, item: GoodsCustomServicesBeanItem) {
        val checkBox = holder.getView<CheckBox>(R.id.mCBSelect)
        checkBox.visibility = View.VISIBLE
        // An included service is always shown checked and half transparent, whatever mIsSelect
        // holds. Otherwise the box follows mIsSelect, with null meaning unchecked.
        if (item.ext.isInclude == 1) {
            checkBox.alpha = 0.5f
            checkBox.isChecked = true
        } else {
            checkBox.alpha = 1f
            checkBox.isChecked = item.mIsSelect == true
        }
        // Only the first goods file is used. With none, the default image is loaded.
        if (item.goodsFiles.size > 0) {
            Glide.with(context)
                .load(item.goodsFiles[0].url)
                .placeholder(R.mipmap.ic_goods_default)
                .into(holder.getView<ImageView>(R.id.mIvAvatar))
        } else {
            Glide.with(context)
                .load(R.mipmap.ic_goods_default)
                .into(holder.getView<ImageView>(R.id.mIvAvatar))
        }
        holder.setText(R.id.mTvTitle, item.name)
            .setText(R.id.mTvPrice, item.salePriceDesc)
            .setText(R.id.mTvSourcePrice, item.linePriceDesc)
        val tvSourcePrice:TextView =  holder.getView<TextView>(R.id.mTvSourcePrice)
        // Assigning flags replaces every earlier paint flag, which is why anti-aliasing is turned
        // back on afterwards.
        tvSourcePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tvSourcePrice.paint.isAntiAlias = true
        if (!TextUtils.isEmpty(item.redirectUrl)) {
            val tvTitle = holder.getView<TextView>(R.id.mTvTitle)
            tvTitle.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            tvTitle.paint.isAntiAlias = true
        } else {
            val tvTitle = holder.getView<TextView>(R.id.mTvTitle)
            // Clears only the underline bit, so a reused title loses its underline without
            // dropping other flags.
            tvTitle.paint.flags = tvTitle.paint.flags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
        if (!TextUtils.isEmpty(item.descImage)) {
            holder.setGone(R.id.mIvSecTag, false)
            holder.setGone(R.id.mTvSecTag, true)
            Glide.with(context)
                .load(item.descImage)
                .into(holder.getView<ImageView>(R.id.mIvSecTag))
        } else {
            holder.setGone(R.id.mIvSecTag, true)
            holder.setGone(R.id.mTvSecTag, false)
            holder.setText(R.id.mTvSecTag, item.desc)
        }
    }
}
