/*
 * Holds one month's lesson statistics for a list row, with a title derived from the month string
 * and kept in the mutable titleSection field.
 */
package com.caldavan.tango.entity.user

import com.blankj.utilcode.util.TimeUtils

data class DeleteLessonBean constructor(
    val month: String? = null,
    val month_active_days: Int? = null,
    val month_lesson_num: Int? = null,
    val month_lesson_time: Long? = null,
    val month_lesson_distance: String? = null,
    val month_lesson_energy_calorie: Int? = null,
    val month_lesson_energy_kj: Int? = null,
    val month_lesson_power_avg: String? = null,
    val power_max: String? = null,
    val power_max_subject_id: String? = null,
    val power_max_lesson_time: String? = null,
    val power_max_coach_id: String? = null,
    val best_coach_id: String? = null,
    val best_coach_num: String? = null,
    var month_days_list: MutableList<Long>? = mutableListOf(),
    var position: Int,
    var titleSection: String? = null
) {

    // Lazily builds the section title from the month and caches it in titleSection.
    val section: String?
        get() {
            // A titleSection passed in or already set takes priority, and later changes to month
            // are never reflected.
            if (titleSection == null) {
                // A null month leaves date null, so titleSection stays null and each read tries
                // again.
                val date = month?.let { TimeUtils.string2Date(it, "yyyy-MM") }
                if (date != null) {
                    // Only the pattern changes, so the year and the two-digit month carry over
                    // unchanged.
                    titleSection = TimeUtils.date2String(date, "yyyy年MM月")
                }
            }
            return titleSection
        }
}
