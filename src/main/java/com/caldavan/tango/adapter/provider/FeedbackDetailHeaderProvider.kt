/*
 * Binds the header row of a feedback detail list: status, time and content text, plus a
 * five-column grid of attached pictures. The picture URLs become AlbumBean items in one adapter
 * that the provider reuses on every bind. A tap on a grid cell reports 0 through onItemClick, then
 * opens PictureActivity with a shared-element transition from the tapped image. getBackView lets
 * the caller find the grid cell for an index, so the return transition can land on it.
 */
package com.caldavan.tango.adapter.provider

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.adapter.FeedbackAlbumAdapter
import com.caldavan.tango.adapter.FeedbackDetailAdapter
import com.caldavan.tango.entity.user.AlbumBean
import com.caldavan.tango.entity.user.FeedbackDetailBean
import com.caldavan.tango.ui.main.PictureActivity
import com.makeramen.roundedimageview.RoundedImageView
import com.chad.library.adapter.base.entity.MultiItemEntity

class FeedbackDetailHeaderProvider(val activity: Activity, private val onItemClick: (Int) -> Unit = {})
    : BaseItemProvider<MultiItemEntity>(), FeedbackDetailAdapter.HeaderProvider {

    override val layoutId: Int
        get() = R.layout.item_feedback_detail_header

    override val itemViewType: Int
        get() = 0

    // Created once per provider, so each convert's setList replaces the pictures of the previous
    // bind.
    val mPicAdapter: FeedbackAlbumAdapter =
        FeedbackAlbumAdapter(true)

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (item is FeedbackDetailBean) {
            helper.setText(R.id.tv_feedback_state, item.statusText)
                .setText(R.id.tv_feedback_time, item.ctime)
                .setText(R.id.tv_feedback_content, item.context)

            // A null or empty list makes the grid gone, so it takes no space.
            if (item.images == null || item.images!!.isEmpty()) {
                helper.setGone(R.id.rv_feedback_pics, true)
            } else {
                helper.setVisible(R.id.rv_feedback_pics, true)
                val rv = helper.getView<RecyclerView>(R.id.rv_feedback_pics)
                // Five columns: seven images give one row of five and a second row of two.
                val lm = GridLayoutManager(context, 5)
                rv.layoutManager = lm
                rv.adapter = mPicAdapter

                val urls = item.images!!
                val list = arrayListOf<AlbumBean>()
                // The same list goes to PictureActivity, so grid position 3 opens with
                // IMG_POSITION 3.
                urls.forEach { list.add(AlbumBean(1, it)) }
                mPicAdapter.setList(list)

                mPicAdapter.setOnItemClickListener { adapter, view, position ->
                    val iv = view.findViewById<RoundedImageView>(R.id.iv_album_pic)
                    // Passes 0, the same value as this provider's itemViewType.
                    onItemClick(0)
                    share(iv, position, list)
                }
            }
        }
    }

    override fun getBackView(position: Int): View? {
        // May return null when no row is bound at that position.
        return mPicAdapter.getViewByPosition(position, R.id.iv_album_pic)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun share(view: View, i: Int, list: ArrayList<AlbumBean>) {
        val intent = Intent(activity, PictureActivity::class.java)
        intent.putParcelableArrayListExtra("IMG_KEY", list)
        intent.putExtra("IMG_POSITION", i)

        val shareName = "share"
        // This call needs API 21, hence RequiresApi; the name "share" pairs the tapped view with
        // the element of that name in the opened screen.
        val options = ActivityOptions.makeSceneTransitionAnimation(activity, view, shareName)
        activity.startActivity(intent, options.toBundle())
    }

}
