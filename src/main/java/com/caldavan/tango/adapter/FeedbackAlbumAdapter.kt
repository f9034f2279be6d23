/*
 * Binds feedback album tiles. A type-0 item is the add tile, and any other item shows its picture
 * loaded from picPath.
 */
package com.caldavan.tango.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.AlbumBean

class FeedbackAlbumAdapter(val isShow: Boolean? = false) :
    BaseQuickAdapter<AlbumBean, BaseViewHolder>(R.layout.item_feedback_album) {

    override fun convert(holder: BaseViewHolder, item: AlbumBean) {
        if (item.type == 0) {
            holder.setVisible(R.id.iv_album_add, true)
                .setGone(R.id.iv_album_delete, true)
                .setGone(R.id.iv_album_pic, true)
        } else {
            // Every visibility is set on both branches because views are reused. The delete icon
            // is hidden only when isShow is true, so a null or false isShow shows it.
            holder.setGone(R.id.iv_album_add, true).setGone(R.id.iv_album_delete, isShow == true)
                .setVisible(R.id.iv_album_pic, true)
            val imageView = holder.getView<ImageView>(R.id.iv_album_pic)
            Glide.with(context)
                .load(item.picPath)
                .placeholder(R.mipmap.ic_goods_default)
                .into(imageView)
        }
    }
}
