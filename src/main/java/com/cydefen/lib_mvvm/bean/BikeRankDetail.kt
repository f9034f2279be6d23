/*
 * Holds a page of ranking rows plus the current user's own row and request metadata; BikeRank is
 * one row. getNewChangePayload compares an old row with its replacement and returns a Bundle of
 * boolean flags, keyed by the UPDATE_ constants, that name which displayed parts changed. This
 * lets the receiver rebind only those parts. A different user or lesson short-circuits to the
 * single UPDATE_ITEM flag.
 */
package com.cydefen.lib_mvvm.bean

import android.os.Bundle
import com.cydefen.lib_mvvm.widget.UPDATE_AVATAR
import com.cydefen.lib_mvvm.widget.UPDATE_CITY
import com.cydefen.lib_mvvm.widget.UPDATE_CITY_NAME
import com.cydefen.lib_mvvm.widget.UPDATE_ENERGY
import com.cydefen.lib_mvvm.widget.UPDATE_INVITED_STATUS
import com.cydefen.lib_mvvm.widget.UPDATE_ITEM
import com.cydefen.lib_mvvm.widget.UPDATE_LEVEL
import com.cydefen.lib_mvvm.widget.UPDATE_MYSELF
import com.cydefen.lib_mvvm.widget.UPDATE_NAME
import com.cydefen.lib_mvvm.widget.UPDATE_ONLINE
import com.cydefen.lib_mvvm.widget.UPDATE_PROCESS
import com.cydefen.lib_mvvm.widget.UPDATE_SEX
import com.cydefen.lib_mvvm.widget.UPDATE_STATUS
import com.cydefen.lib_mvvm.widget.UPDATE_SUBTITLE
import com.cydefen.lib_mvvm.widget.UPDATE_TAP

class BikeRankDetail(
    var total: Int?,
    var realCount: Int?,
    var totalCount: Int?,
    var list: ArrayList<BikeRank>?
) {
    var myRank: BikeRank? = null
    val my_lesson: BikeRank? = null
    var requestTime: Long = 0L
    var start_ranking: Int? = null
    var end_ranking: Int? = null
    var action: String? = null
    var replace: Boolean = false

    /**
     * NewRankDiffCallback compares the 26 constructor properties by position, all except component5.
     */
    data class BikeRank(
        val nickName: String? = null,
        val headerImg: String? = null,
        val gender: Int? = null,
        val age: Int? = null,
        val serialNumber: Int? = null,
        val distance: String? = null,
        var userId: String? = null,
        val level: String? = null,
        val cityCode: String? = null,
        val clanName: String? = null,
        val extendHeaderImg: String? = null,
        val nickname: String? = null,
        val avatar: String? = null,
        val extendAvatar: String? = null,
        var sex: Int? = null,
        val city: String? = null,
        var ranking: Int? = null,
        var status: Int? = null,
        var process: Int? = null,
        val myself: Int? = null,
        val isOnline: Int? = null,
        var energy_kj_tn_sum: String? = null,
        var score: Long? = null,
        var lessonId: String? = null,
        var subjectTitle: String? = null,
        var doubleHitNum: Int? = null
    ) {
        /**
         * Declared in the body, so these fields are left out of the data class's equals, hashCode
         * and copy.
         */
        var lesson_id: String? = null
        val user_id: String? = null
        val subjectId: Int? = null
        var invitedTime: Long? = null
        val isFree: Boolean? = null
        val isLive: Boolean = false

        /**
         * An empty Bundle means none of the compared fields differ. Fields not checked here, such
         * as ranking or score, never set a flag.
         */
        fun getNewChangePayload(newItem: BikeRank): Bundle {
            val payload = Bundle()
            // Example: the same userId with lessonId going from "a" to "b" gives only UPDATE_ITEM,
            // and the per-field checks below are skipped.
            if (userId != newItem.userId || lessonId != newItem.lessonId) {
                payload.putBoolean(UPDATE_ITEM, true)
                return payload
            }
            if (myself != newItem.myself) payload.putBoolean(UPDATE_MYSELF, true)
            if (process != newItem.process) payload.putBoolean(UPDATE_PROCESS, true)
            if (status != newItem.status) payload.putBoolean(UPDATE_STATUS, true)
            if (energy_kj_tn_sum != newItem.energy_kj_tn_sum) payload.putBoolean(UPDATE_ENERGY, true)
            // invitedTime is a body property, so it is compared here even though data-class
            // equality ignores it.
            if (invitedTime != newItem.invitedTime) payload.putBoolean(UPDATE_INVITED_STATUS, true)
            if (sex != newItem.sex) payload.putBoolean(UPDATE_SEX, true)
            if (doubleHitNum != newItem.doubleHitNum) payload.putBoolean(UPDATE_TAP, true)
            if (subjectTitle != newItem.subjectTitle) payload.putBoolean(UPDATE_SUBTITLE, true)
            if (city != newItem.city) payload.putBoolean(UPDATE_CITY_NAME, true)
            if (cityCode != newItem.cityCode) payload.putBoolean(UPDATE_CITY, true)
            // A change to either avatar field sets the one UPDATE_AVATAR flag.
            if (avatar != newItem.avatar || extendAvatar != newItem.extendAvatar) payload.putBoolean(UPDATE_AVATAR, true)
            if (level != newItem.level) payload.putBoolean(UPDATE_LEVEL, true)
            if (isOnline != newItem.isOnline) payload.putBoolean(UPDATE_ONLINE, true)
            // Only nickname is compared here; nickName is not.
            if (nickname != newItem.nickname) payload.putBoolean(UPDATE_NAME, true)
            return payload
        }
    }
}
