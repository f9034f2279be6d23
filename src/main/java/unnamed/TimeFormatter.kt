/*
 * Converts second-based timestamps into Calendar values, date fields and formatted strings, parses
 * date text into a Calendar, and renders durations as minutes and seconds. Every timestamp helper
 * multiplies its argument by 1000, so callers pass seconds, not milliseconds. Date results use the
 * device's default time zone.
 */
package unnamed

import android.annotation.SuppressLint

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeFormatter {

    @SuppressLint("SimpleDateFormat")
    fun formatTime(second: Int): String {
        // For 125 seconds: millis is 125000, the "ss" pattern in GMT prints 05, and 125 / 60 gives
        // 02, so the result is "02:05". Minutes are not capped at 59, so 3725 seconds gives
        // "62:05".
        val millis = (second * 1000).toString()
        val format = SimpleDateFormat("ss")
        format.timeZone = TimeZone.getTimeZone("GMT+0")
        return "%02d:".format(second / 60) + format.format(Date(millis.toLong()))
    }

    @Throws(ParseException::class)
    fun getCalendarByString(dateStr: String, formatStr: String): Calendar? {
        // Blank text returns null; text that does not match formatStr makes parse throw
        // ParseException.
        if (dateStr.isNotBlank()) {
            // Locale.CHINA decides how month and weekday names in the pattern are read.
            val format = SimpleDateFormat(formatStr, Locale.CHINA)
            val calendar = Calendar.getInstance()
            val date = format.parse(dateStr)
            if (date != null) {
                calendar.time = date
            }
            return calendar
        }
        return null
    }

    fun getCalendarByTimeMillis(millis: Long): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis * 1000
        return calendar
    }

    fun getDataByTimeMillis(millis: Long?, formatStr: String = "yyyy-MM-dd HH:mm"): String {
        // A null timestamp yields an empty string instead of a date.
        return if (millis != null) SimpleDateFormat(formatStr, Locale.CHINA).format(Date(millis * 1000)) else ""
    }

    fun getDayByTimeMillis(millis: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis * 1000
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    fun getMonthByTimeMillis(millis: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis * 1000
        // Calendar.MONTH is zero-based, so January returns 0 and December returns 11.
        return calendar.get(Calendar.MONTH)
    }

    fun getWeekByDate(calendar: Calendar?): String {
        val getWeekIndexByDate = getWeekIndexByDate(calendar)
        return getWeekString(getWeekIndexByDate)
    }

    fun getWeekIndexByDate(calendar: Calendar?): Int {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; -1 marks a null calendar.
        return calendar?.get(Calendar.DAY_OF_WEEK) ?: -1
    }

    fun getYearByTimeMillis(millis: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis * 1000
        return calendar.get(Calendar.YEAR)
    }

    private fun getWeekString(index: Int): String {
        // Maps 1 to 7 onto Chinese weekday labels, starting with Sunday; any other index,
        // including -1, gives an empty string.
        return when (index) {
            1 -> {
                "周日"
            }

            2 -> {
                "周一"
            }

            3 -> {
                "周二"
            }

            4 -> {
                "周三"
            }

            5 -> {
                "周四"
            }

            6 -> {
                "周五"
            }

            7 -> {
                "周六"
            }

            else -> {
                ""
            }
        }
    }
}
