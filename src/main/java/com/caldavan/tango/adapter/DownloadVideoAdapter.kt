/*
 * Binds cached-video rows, each showing a cover image, a title built from the duration type and
 * title, the coach name, a formatted file size, a difficulty rating and a download progress area.
 * A full bind fills every view. A bind with payloads reads a Bundle and refreshes only the views
 * named by its keys, so frequent progress updates can skip reloading the cover. Both paths send
 * the progress bar, percentage text and error icon through updateDownloadStatus, which picks the
 * look from the item's download status.
 */
package com.caldavan.tango.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.cydefen.lib_mvvm.bean.VideoCacheInfo
import com.willy.ratingbar.BaseRatingBar
import unnamed.FileSizeUtils

class DownloadVideoAdapter : BaseQuickAdapter<VideoCacheInfo, BaseViewHolder>(R.layout.item_download_video) {

    override fun convert(holder: BaseViewHolder, item: VideoCacheInfo) {
        Glide.with(context)
            .load(item.cover)
            .apply(
                RequestOptions()
                    .placeholder(R.mipmap.ic_default_cover)
                    .error(R.mipmap.ic_default_cover)
            )
            .into(holder.getView<ImageView>(R.id.mRIVCover))
        // The title joins duration type and title, so durationType 15 with title "Core" reads
        // "15min Core". A null videoSize is formatted as 0.
        holder.setText(com.cydefen.lib_mvvm.R.id.mTVTitle, "${item.durationType}min ${item.title}")
            .setText(R.id.mTvCoach, item.coachNickname)
            .setText(R.id.mTvSize, FileSizeUtils.formatFileSize(item.videoSize ?: 0L))
        val mBaseRating = holder.getView<BaseRatingBar>(R.id.mBaseRating)
        // Difficulty is halved for the bar, so a difficulty of 7 shows 3.5.
        mBaseRating.rating = item.difficulty / 2f
        // Forward touches on the rating bar to the item container
        mBaseRating.setOnTouchListener { _, event ->
            holder.getView<ConstraintLayout>(R.id.mContentView).onTouchEvent(event)
            // Returning false leaves the event unconsumed, so the rating bar still runs its own
            // touch handling after the container has seen it.
            false
        }
        updateDownloadStatus(item, holder)
    }

    override fun convert(holder: BaseViewHolder, item: VideoCacheInfo, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isEmpty()) {
            convert(holder, item)
            return
        }
        // Only the first payload is read, and it is expected to be a Bundle. Keys not matched
        // below are ignored, and several keys in one Bundle each apply in turn.
        val bundle = payloads[0] as Bundle
        for (key in bundle.keySet()) {
            when (key) {
                "UPDATE_COVER" -> {
                    Glide.with(context)
                        .load(item.cover)
                        .apply(
                            RequestOptions()
                                .placeholder(R.mipmap.ic_default_cover)
                                .error(R.mipmap.ic_default_cover)
                        )
                        .into(holder.getView<ImageView>(R.id.mRIVCover))
                }
                "UPDATE_COACH" -> {
                    holder.setText(R.id.mTvCoach, item.coachNickname)
                }

                "UPDATE_DIFFICULTY" -> {
                    holder.getView<BaseRatingBar>(R.id.mBaseRating).rating = item.difficulty / 2f
                }

                "UPDATE_VIDEO_SIZE" -> {
                    holder.setText(R.id.mTvSize, FileSizeUtils.formatFileSize(item.videoSize ?: 0L))
                }

                "UPDATE_PERCENT" -> {
                    updateDownloadStatus(item, holder)
                }

                "UPDATE_ITEM" -> {
                    // This is a full rebind, the same one a changed download URL triggers.
                    convert(holder, item)
                }

                "UPDATE_DURATION_TYPE" -> {
                    // Duration type and title share one text view, so either key rewrites the
                    // whole combined title.
                    holder.setText(com.cydefen.lib_mvvm.R.id.mTVTitle, "${item.durationType}min ${item.title}")
                }
                "UPDATE_TITLE" -> {
                    holder.setText(com.cydefen.lib_mvvm.R.id.mTVTitle, "${item.durationType}min ${item.title}")
                }
                "UPDATE_DOWNLOAD_STATUS" -> {
                    updateDownloadStatus(item, holder)
                }
                "UPDATE_DOWNLOAD_URL" -> {
                    convert(holder, item)
                }
            }
        }
    }

    /**
     * Sets the bar's progress first. Then, for every status, it sets visibility, drawable, percent
     * text visibility and the error icon, so a reused row never keeps the look of an earlier
     * status.
     */
    private fun updateDownloadStatus(info: VideoCacheInfo, holder: BaseViewHolder) {
        val progressBar = holder.getView<ProgressBar>(R.id.mProgress)
        progressBar.progress = info.percent
        // Status 5 shows the failure state, status 4 hides the progress
        when (info.downloadStatus) {
            5 -> {
                progressBar.visibility = View.VISIBLE
                progressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_download_video_fail)
                holder.setVisible(R.id.mTvProgress, true)
                    .setText(R.id.mTvProgress, context.getString(R.string.video_download_fail))
                    .setGone(R.id.mIvError, false)
            }
            4 -> {
                progressBar.visibility = View.INVISIBLE
                progressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_download_video)
                holder.setVisible(R.id.mTvProgress, false)
                    .setText(R.id.mTvProgress, "${info.percent}%")
                    .setGone(R.id.mIvError, true)
            }
            else -> {
                // Any other status shows the normal bar with a percent label, so percent 42 reads
                // "42%".
                progressBar.visibility = View.VISIBLE
                progressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_download_video)
                holder.setVisible(R.id.mTvProgress, true)
                    .setText(R.id.mTvProgress, "${info.percent}%")
                    .setGone(R.id.mIvError, true)
            }
        }
    }
}
