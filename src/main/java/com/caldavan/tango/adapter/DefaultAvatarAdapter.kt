/*
 * Shows each default avatar's small image in its row.
 */
package com.caldavan.tango.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.DefaultAvatarInfo

class DefaultAvatarAdapter : BaseQuickAdapter<DefaultAvatarInfo, BaseViewHolder>(R.layout.item_default_avatar){
    override fun convert(holder: BaseViewHolder, item: DefaultAvatarInfo) {
        // The image view id comes from the com.cydefen.lib_mvvm R class, so item_default_avatar
        // must contain a view with that id.
        Glide.with(context).load(item.avatar_small).into(holder.getView<ImageView>(com.cydefen.lib_mvvm.R.id.mIVAvatar))
    }
}
