/*
 * Binds VisaInfoBean items to item_visa_list rows. The first row gets left padding and the last
 * row right padding, so the 303dp content can sit centred. Text, selection and visibility follow
 * the visa text and status, and a follow button is styled from followType for any user other than
 * the current one. convert does a full bind, while the payload overload restyles only the follow
 * button when it gets "isFollow".
 */
package com.caldavan.tango.adapter

import android.text.TextUtils
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.VisaInfoBean
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.widget.TangoButton
import com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame

class VisaListAdapter : BaseQuickAdapter<VisaInfoBean, BaseViewHolder>(R.layout.item_visa_list) {

    /**
     * Half the width left beside 303dp. For example, a 1080px screen at density 3 gives (1080 -
     * 909) / 2 = 85px.
     */
    private val horizontalPadding = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(303f)) / 2
    val padding: Int get() = horizontalPadding

    private fun pullAttentionUI(holder: BaseViewHolder, item: VisaInfoBean) {
        val mAttentionView = holder.getView<TangoButton>(R.id.mTVAttention)
        val atStr: String
        var indexStyle = 0
        // followType 1 and 2 each pick a followed label and keep style 0. Any other value,
        // including 0, shows the follow label with style 4.
        when (item.followType) {
            1 -> {
                atStr = Utils.getApp().getString(R.string.followed)
            }

            2 -> {
                atStr = Utils.getApp().getString(R.string.followed_each_other)
            }

            else -> {
                indexStyle = 4
                atStr = Utils.getApp().getString(R.string.follow)
            }
        }
        mAttentionView.setText(atStr)
        mAttentionView.switchStyle(indexStyle)
    }

    public override fun convert(holder: BaseViewHolder, item: VisaInfoBean) {
        // Every branch sets padding because recycled views keep the padding of their earlier
        // position. A one-item list takes only the first branch, so it gets left padding only.
        if (holder.absoluteAdapterPosition == 0) {
            holder.itemView.setPadding(horizontalPadding, 0, 0, 0)
        } else if (holder.absoluteAdapterPosition == data.size - 1) {
            holder.itemView.setPadding(0,0, horizontalPadding, 0)
        } else {
            holder.itemView.setPadding(0, 0, 0, 0)
        }


        val visaCodeText = holder.getView<TextView>(R.id.tv_visa_code)
        val shareText = holder.getView<TextView>(R.id.tv_wechat_share)

        visaCodeText.text = item.visa

        // The row whose visa text equals the localized no_visas_available string can't be shared,
        // and its code isn't selected.
        if (TextUtils.equals(item.visa, context.getString(R.string.no_visas_available))) {
            visaCodeText.isSelected = false
            shareText.isSelected = false
            shareText.isEnabled = false
        } else {
            // The code is shown selected only while status is 0.
            visaCodeText.isSelected = item.status == 0
            shareText.isSelected = true
            shareText.isEnabled = true
        }


        // Status 0 hides the used tip and the user info. Status 1 hides the share view. Any other
        // status hides none of the three.
        holder.setGone(R.id.tv_used_tip, item.status == 0)
            .setGone(R.id.tv_wechat_share, item.status == 1)
            .setGone(R.id.rl_user_info, item.status == 0)
            .setText(R.id.tv_nickname, item.nickname)
            .setText(R.id.tv_usedTime, item.usedTime)

        // The avatar view is updated only when avatarUrl is non-empty.
        if (!item.avatarUrl.isNullOrEmpty()) {
            val avatarImg = holder.getView<SupremeAvatarImageFrame>(R.id.iv_avatar)
            avatarImg.setAvatar(item.avatarUrl)
            avatarImg.setSupreme(item.extendAvatar)
        }

        // The current user's own row hides the follow button and returns before styling it.
        if(item.userId == UserManager.instant.userId){
            holder.setGone(R.id.mTVAttention,true)
            return
        }
        holder.setGone(R.id.mTVAttention,false)
        pullAttentionUI(holder,item)
    }

    public override fun convert(holder: BaseViewHolder, item: VisaInfoBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Each payload equal to "isFollow" restyles the button from the item's current followType
        // without a full bind. Other payloads do nothing here.
        payloads.forEach {
            if (it == "isFollow") {
                pullAttentionUI(holder, item)
            }
        }
    }
}
