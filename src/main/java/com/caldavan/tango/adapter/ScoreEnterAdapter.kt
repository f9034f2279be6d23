/*
 * Shows a score entry row with the session name, time, score and a level image, which is loaded
 * through GlideEngine when present.
 */
package com.caldavan.tango.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.ActiveLive
import unnamed.GlideEngine

class ScoreEnterAdapter :
    BaseQuickAdapter<ActiveLive, BaseViewHolder>(R.layout.item_score_enter) {

    override fun convert(holder: BaseViewHolder, item: ActiveLive) {
        holder.setText(R.id.mTVRankName, item.matchSessionName)
            .setText(R.id.mTVTimes, item.createTime)
            .setText(R.id.mTVScore, item.score.toString())
        if (!item.userLevelImg.isNullOrEmpty()) {
            GlideEngine.createGlideEngine().loadImage(context, item.userLevelImg!!, holder.getView<ImageView>(R.id.mIVScore))
        } else {
            // Cleared when there is no level image, so a recycled row does not keep the previous
            // entry's image.
            holder.getView<ImageView>(R.id.mIVScore).setImageDrawable(null)
        }
    }
}
