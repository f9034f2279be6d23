/*
 * Binds each notice in a paged message list to a row: sender name, text, formatted time, an
 * optional first image, an avatar and an optional follow button. When a notice carries jump
 * parameters, both the whole row and an appended "view detail" link serialize those parameters,
 * record the same event and hand them to UIManager.commonStartPage, with showNoticeInvoke as its
 * trailing lambda. The image is loaded asynchronously, and the view's tag guards against a
 * recycled row showing another item's bitmap. The payload overload lets a follow-state change
 * redraw only the follow button.
 */
package com.caldavan.tango.common.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.base.PushJumpInfoBean
import com.caldavan.tango.entity.user.NoticeBean
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.utils.BuryingUtil
import com.caldavan.tango.widget.TangoButton
import com.makeramen.roundedimageview.RoundedImageView
import com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame
import com.chad.library.adapter.base.module.LoadMoreModule
import com.caldavan.tango.utils.ImmersiveUtils
import unnamed.TimeFormatUtils

class MessageCenterQuickAdapter : BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.item_notice_msg),
    LoadMoreModule {

    /**
     * Passed as the trailing lambda to UIManager.commonStartPage from both click paths, and
     * receives the item's jump parameters; the empty default means it can be invoked without a
     * null check.
     */
    var showNoticeInvoke : (PushJumpInfoBean)-> Unit = {}

    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        // ctime is scaled by 1000 before formatting, so a stored 5 reaches the formatter as 5000.
        val createTime = TimeFormatUtils.getYesterdayString(item.ctime * 1000)
        // The content is set as plain text here and is replaced below by a spannable when the jump
        // parameters hold a URL or an extension; the follow button is hidden unless
        // show_follow_btn is exactly 1.
        holder.setText(R.id.tv_coach_name, item.nickname)
            .setText(com.cydefen.lib_mvvm.R.id.tv_content, item.context)
            .setText(R.id.tv_party_time, createTime)
            .setGone(R.id.mTVAttention,item.show_follow_btn!=1)

        val imagesRoundedImageView: RoundedImageView = holder.getView<RoundedImageView>(R.id.iv_pic)

        holder.setGone(R.id.iv_pic, item.images.isNullOrEmpty())

        // Rows are recycled, so a row whose item has no jump parameters would otherwise keep the
        // previous item's click action.
        holder.itemView.setOnClickListener(null)
        // Inside this block, this refers to the jump parameters, which are both serialized and
        // passed to showNoticeInvoke.
        item.directParams?.apply {

            if (direct_url.isNullOrEmpty() && direct_ext.isNullOrEmpty()){

            }else {
                // The detail label is appended after a space, and setClickableSpan receives both
                // the full text and that label to attach the click to.
                val text = "${item.context} ${context.getString(R.string.view_detail)}"
                val spannableString = SpannableString(text)

                ImmersiveUtils.setClickableSpan(
                    spannableString,
                    View.OnClickListener {
                        BuryingUtil.instance.onActionEvent("Infolist_touchinfo-follow")
                        // The parameters are sent as a JSON string built by GsonUtils.
                        UIManager.commonStartPage(context, GsonUtils.toJson(this)) {
                            showNoticeInvoke.invoke(this)
                        }
                    },
                    text,
                    context.getString(R.string.view_detail),
                    Color.parseColor("#000000")
                )
                holder.setText(com.cydefen.lib_mvvm.R.id.tv_content, spannableString)
                // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
                holder.getView<TextView>(com.cydefen.lib_mvvm.R.id.tv_content).movementMethod = LinkMovementMethod.getInstance()
            }

            // The row-wide click is set whenever jump parameters exist, even when both direct_url
            // and direct_ext are empty.
            holder.itemView.setOnClickListener {
                BuryingUtil.instance.onActionEvent("Infolist_touchinfo-follow")
                UIManager.commonStartPage(context, GsonUtils.toJson(this)) {
                    showNoticeInvoke.invoke(this)
                }
            }

        }

        // Clearing the tag first means a row rebound to an item without images rejects any bitmap
        // still loading for its earlier item.
        imagesRoundedImageView.tag = null
        //判断是否有图片
        if (!item.images.isNullOrEmpty()) {


            // Only the first image is shown.
            val imageUrl = item.images[0] as String
            imagesRoundedImageView.tag = imageUrl
            Glide.with(context).asBitmap().load(imageUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Drops the bitmap if the row has been rebound to a different URL since
                        // the load started.
                        if (imagesRoundedImageView.tag != imageUrl) return
                        val bitmapWidth = resource.width
                        val bitmapHeight = resource.height
                        // Height is fixed at dp_115 and width follows the bitmap's aspect ratio;
                        // for example, a 400×200 bitmap with a 300 px height gives a width of 600,
                        // and if the limit is 500 the width becomes 500 and the height becomes
                        // 200×500/400 = 250.
                        var height =
                            context.resources.getDimensionPixelSize(R.dimen.dp_115)
                        val layoutParams = imagesRoundedImageView.layoutParams as ConstraintLayout.LayoutParams
                        var width = bitmapWidth * height / bitmapHeight
                        // The widest the image may be is the screen width minus dp_100.
                        val imageMaxWidth = ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelSize(
                            R.dimen.dp_100
                        )
                        if (width > imageMaxWidth) {
                            width = imageMaxWidth
                            height = bitmapHeight * width / bitmapWidth

                        }
                        layoutParams.width = width
                        layoutParams.height = height
                        imagesRoundedImageView.layoutParams = layoutParams
                        imagesRoundedImageView.setImageBitmap(resource)
                    }
                })

        }

        holder.getView<SupremeAvatarImageFrame>(R.id.iv_avatar).apply {
            setAvatar(item.avatar)
            setSupreme(item.extendAvatar)
        }
        // The button's label and style are only set when the button is visible.
        if (item.show_follow_btn == 1){
            pullAttentionUI(holder,item)
        }

    }

    /**
     * follow_type 1 and 2 both use style 4, with different "followed" labels; any other value
     * shows the plain follow label with style 0.
     */
    private fun pullAttentionUI(holder: BaseViewHolder, item: NoticeBean){
        val mTVAttention = holder.getView<TangoButton>(R.id.mTVAttention)
        val text :String
        val style: Int
        when (item.follow_type){
            1->{
                text = Utils.getApp().getString(R.string.followed)
                style = 4
            }
            2->{
                text = Utils.getApp().getString(R.string.followed_each_other)
                style = 4
            }
            else->{ text = Utils.getApp().getString(R.string.follow)
                style = 0}
        }
        mTVAttention.text = text
        mTVAttention.switchStyle(style)
    }

    /**
     * Each payload equal to "isFollow" redraws only the follow button, and other payloads get no
     * handling here beyond the super call.
     */
    override fun convert(holder: BaseViewHolder, item: NoticeBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            if ("isFollow" == it){
                pullAttentionUI(holder,item)
            }

        }
    }
}
