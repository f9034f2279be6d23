package com.caldavan.tango.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.AchievementInfo
import unnamed.GlideEngine

/**
 * 个人成就
 */
class AchievementMineAdapter :
    BaseQuickAdapter<AchievementInfo, BaseViewHolder>(R.layout.item_achievement_mine) {
    override fun convert(holder: BaseViewHolder, item: AchievementInfo) {
        // When pic is null no load is issued, so iv_achievement is cleared instead of keeping
        // the image the previous item left in a recycled row.
        item.pic?.let {
            GlideEngine.createGlideEngine()
                .loadImage(context, it, holder.getView<ImageView>(R.id.iv_achievement))
        } ?: holder.getView<ImageView>(R.id.iv_achievement).setImageDrawable(null)
    }
}
