/*
 * Loads each VideoBean's resourceUrl into the image view of its row through GlideEngine.
 */
package com.caldavan.tango.adapter

import android.widget.ImageView
import com.caldavan.tango.R
import com.caldavan.tango.entity.mall.VideoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.GlideEngine

/**
 * 商城首页的图片列表：每个 IMG 资源一张图（视频由 MallFragment 作为头部添加）。
 */
class MallFirstPageAdapter :
    BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_mall_first_page) {

    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        // Every bind starts a load for this item into the recycled image view, so the view shows
        // the current row's URL rather than an older one.
        GlideEngine.createGlideEngine()
            .loadImage(context, item.resourceUrl, holder.getView<ImageView>(R.id.iv_mall_image))
    }
}
