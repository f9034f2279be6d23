/*
 * Tells RecyclerView's DiffUtil how two VideoCacheInfo lists differ. Items count as the same when
 * their subjectId matches. Their contents count as the same only when every compared field is
 * equal. For a matched pair whose contents differ, a Bundle payload records which fields changed,
 * so the bound row can update just those parts. DiffUtil calls areItemsTheSame first, then
 * areContentsTheSame for matching pairs, and getChangePayload only for pairs whose contents
 * differ.
 */
package com.caldavan.tango.adapter

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.cydefen.lib_mvvm.bean.VideoCacheInfo

class VideoCacheItemCallback: DiffUtil.ItemCallback<VideoCacheInfo>() {
    override fun areContentsTheSame(oldItem: VideoCacheInfo, newItem: VideoCacheInfo): Boolean {
        // Download progress is compared too, so a percent step such as 40 to 41 marks the row as
        // changed. totalDataString, downloadedFilePath, trackIndex and fileMd5Code are compared
        // here but add no payload key, so a change in only those fields yields an empty Bundle.
        return oldItem.subjectId == newItem.subjectId &&
                oldItem.downloadUrl == newItem.downloadUrl &&
                oldItem.videoId == newItem.videoId &&
                oldItem.playAuth == newItem.playAuth &&
                oldItem.totalDataString == newItem.totalDataString &&
                oldItem.downloadedFilePath == newItem.downloadedFilePath &&
                oldItem.format == newItem.format &&
                oldItem.videoSize == newItem.videoSize &&
                oldItem.percent == newItem.percent &&
                oldItem.trackIndex == newItem.trackIndex &&
                oldItem.downloadStatus == newItem.downloadStatus &&
                oldItem.title == newItem.title &&
                oldItem.cover == newItem.cover &&
                oldItem.durationType == newItem.durationType &&
                oldItem.difficulty == newItem.difficulty &&
                oldItem.coachNickname == newItem.coachNickname &&
                oldItem.coachId == newItem.coachId &&
                oldItem.fileMd5Code == newItem.fileMd5Code
    }

    /**
     * areItemsTheSame only check the itemID
     */
    override fun areItemsTheSame(oldItem: VideoCacheInfo, newItem: VideoCacheInfo): Boolean {
        return oldItem.subjectId == newItem.subjectId
    }

    /**
     * 仅仅在[areItemsTheSame]方法返回true时调用
     */
    override fun getChangePayload(oldItem: VideoCacheInfo, newItem: VideoCacheInfo): Any? {
        // A Bundle is returned even when no key gets set, so the payload is never null.
        val bundle = Bundle()
        // This runs only for pairs whose subjectId already matched, so the subjectId test is false
        // here. UPDATE_ITEM is set when videoId, playAuth or format changed.
        if (newItem.subjectId != oldItem.subjectId ||
            newItem.videoId != oldItem.videoId ||
            newItem.playAuth != oldItem.playAuth ||
            oldItem.format != newItem.format
        ) {
            bundle.putString("UPDATE_ITEM", newItem.subjectId)
        }
        if (newItem.downloadUrl != oldItem.downloadUrl) {
            bundle.putString("UPDATE_DOWNLOAD_URL", newItem.downloadUrl)
        }
        if (newItem.videoSize != oldItem.videoSize) {
            // A null videoSize is stored as 0 because putLong takes a primitive long.
            bundle.putLong("UPDATE_VIDEO_SIZE", newItem.videoSize ?: 0)
        }
        if (newItem.percent != oldItem.percent) {
            bundle.putInt("UPDATE_PERCENT", newItem.percent)
        }
        if (newItem.downloadStatus != oldItem.downloadStatus) {
            bundle.putInt("UPDATE_DOWNLOAD_STATUS", newItem.downloadStatus)

        }
        if (newItem.title != oldItem.title) {
            bundle.putString("UPDATE_TITLE", newItem.title)
        }
        if (newItem.cover != oldItem.cover) {
            bundle.putString("UPDATE_COVER", newItem.cover)

        }
        if (newItem.durationType != oldItem.durationType) {
            // A null durationType is stored as 0, the same way as videoSize.
            bundle.putInt("UPDATE_DURATION_TYPE", newItem.durationType ?: 0)

        }
        if (newItem.difficulty != oldItem.difficulty) {
            bundle.putInt("UPDATE_DIFFICULTY", newItem.difficulty)

        }
        if (newItem.coachId != oldItem.coachId ||
            newItem.coachNickname != oldItem.coachNickname
        ) {
            // One key covers both coach fields, and its value is the new nickname even when only
            // coachId changed.
            bundle.putString("UPDATE_COACH", newItem.coachNickname)

        }

        return bundle
    }
}
