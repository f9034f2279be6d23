/*
 * Binds a reply row of a feedback detail list: avatar, replier, time, reply text, and at most one
 * thumbnail showing the first attached image. Tapping the thumbnail stores the tapped view in
 * backView, reports 1 through onItemClick and opens PictureActivity at index 0 of the full image
 * list. getBackView ignores its position argument and returns that stored view, so the return
 * transition targets the last tapped thumbnail.
 */
package com.caldavan.tango.adapter.provider

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.annotation.RequiresApi
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.adapter.FeedbackDetailAdapter
import com.caldavan.tango.entity.user.AlbumBean
import com.caldavan.tango.entity.user.FeedbackReplyInfo
import com.caldavan.tango.ui.main.PictureActivity
import com.makeramen.roundedimageview.RoundedImageView
import unnamed.GlideEngine
import com.chad.library.adapter.base.entity.MultiItemEntity

class FeedbackDetailReplyProvider(
    val activity: Activity,
    private val onItemClick: (Int) -> Unit = {}
) :
    BaseItemProvider<MultiItemEntity>(), FeedbackDetailAdapter.HeaderProvider {

    override val layoutId: Int
        get() = R.layout.item_feedback_detail_reply

    override val itemViewType: Int
        get() = 1

    // 最近一次点击的图片，用作共享元素返回动画的目标
    var backView: View? = null

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (item is FeedbackReplyInfo) {
            // A null avatar is passed as an empty string; ic_default_service_header is the default
            // image handed to the loader.
            GlideEngine.createGlideEngine().loadImage(context, item.avatar ?: "",
                R.mipmap.ic_default_service_header, helper.getView<ImageView>(R.id.iv_header)
            )

            helper.setText(R.id.tv_replier, item.replier)
                .setText(R.id.tv_reply_time, item.ctime)
                .setText(R.id.tv_reply, item.reply_context)
                .setGone(R.id.iv_pic, item.images == null || item.images!!.isEmpty())

            if (item.images != null && item.images!!.isNotEmpty()) {
                val urls = item.images!!
                val list = arrayListOf<AlbumBean>()
                urls.forEach { list.add(AlbumBean(1, it)) }
                // Only the first URL is shown, yet all of them go into IMG_KEY: with three images
                // the viewer gets all three and IMG_POSITION 0.
                GlideEngine.createGlideEngine().loadImage(context, item.images!!.elementAt(0),
                    R.mipmap.ic_goods_default, helper.getView<ImageView>(R.id.iv_pic))

                val iv = helper.getView<RoundedImageView>(R.id.iv_pic)
                iv.setOnClickListener {
                    backView = it
                    onItemClick(1)
                    share(it, 0, list)
                }
            }
        }
    }

    override fun getBackView(position: Int): View? {
        // Null until a thumbnail in this provider has been tapped.
        return backView
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun share(view: View, i: Int, list: ArrayList<AlbumBean>) {
        val intent = Intent(activity, PictureActivity::class.java)
        intent.putParcelableArrayListExtra("IMG_KEY", list)
        intent.putExtra("IMG_POSITION", i)

        val shareName = "share"
        // The name "share" pairs the tapped view with the element of that name in the opened
        // screen; the call needs API 21.
        val options = ActivityOptions.makeSceneTransitionAnimation(activity, view, shareName)
        activity.startActivity(intent, options.toBundle())
    }

}
