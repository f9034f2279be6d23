/*
 * Handles the build button. A click within interval ms of the previous one only refreshes the
 * stored time, so repeated taps stay ignored. Otherwise it saves the trimmed name, works out
 * partyTime in epoch seconds and calls buildTeam if that time is still ahead.
 */
package com.caldavan.tango.ui.team

import android.view.View
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlin.jvm.internal.Ref
import unnamed.DateTimeUtils

class ConfirmClickListener(
        private val ref: Ref.LongRef,
        private val interval: Long,
        private val activity:BuildTeamActivity
) : View.OnClickListener {


    override fun onClick(v: View) {
        val s = System.currentTimeMillis()
        if (s - ref.element < interval) {
            ref.element = s
        } else {
            ref.element = s
            activity.teamName = activity.pageBinding.etTeamName.text.toString().trim()
            //判断派对时间和频道
            if (activity.partyTime.isNotEmpty() && activity.subjectId > 0 && activity.teamName.isNotEmpty()) {
                // A missing name or party does nothing. Immediate mode means now plus 60 seconds,
                // so now 1000 gives 1060 and the expiry check passes; a picked time at or before
                // now shows a toast.
                activity.partyTime = if (activity.isRightNow) {
                    (System.currentTimeMillis() / 1000 + 60).toString()
                } else {
                    DateTimeUtils.dateToStamp("${activity.mDay} ${activity.mHour}:${activity.mMin}:00")
                }
                if (System.currentTimeMillis() / 1000 - activity.partyTime.toLong() >= 0) {
                    ToastManager.instant.showShort("时间已过期，请重新选择")
                } else {
                    activity.pageViewModel.buildTeam(
                        activity.teamName,
                        activity.subjectId,
                        activity.partyTime,
                        activity.teamType
                    )
                }
            }
        }
    }

}
