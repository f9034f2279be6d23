/*
 * Binds each achievement into a single logo image. Success 0 selects the show background and
 * default_pic, and any other value selects the not-show background and pic. The Glide load targets
 * the same ImageView the background resource was set on.
 */
package com.caldavan.tango.common.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.PersonalAchievementBean

class AchievementLogoAdapter : BaseQuickAdapter<PersonalAchievementBean,BaseViewHolder>(R.layout.item_achievement_logo) {

    override fun convert(holder: BaseViewHolder, item: PersonalAchievementBean) {
        if (item.success == 0) {
            holder.getView<ImageView>(R.id.mIVAchieveLogoBg).setImageResource(
                R.mipmap.ic_achievements_show_bg
            )
            Glide.with(context).load(item.default_pic)
                .into(holder.getView<ImageView>(R.id.mIVAchieveLogoBg))
        } else {
            holder.getView<ImageView>(R.id.mIVAchieveLogoBg).setImageResource(
                R.mipmap.ic_achievements_not_show_bg
            )
            Glide.with(context).load(item.pic)
                .into(holder.getView<ImageView>(R.id.mIVAchieveLogoBg))
        }

    }

}
