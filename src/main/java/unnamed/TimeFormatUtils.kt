/*
 * Formats epoch-millisecond times as text in the default locale and time zone. getYesterdayString
 * compares a time with today's local midnight to pick a short form, and hands older times to
 * milliseconds2String with a full date pattern.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间格式化 for records and messages.
 */
object TimeFormatUtils {
    fun milliseconds2String(millis: Long, format: SimpleDateFormat): String = format.format(Date(millis))

    /**
     * A message time: "HH:mm" today, "昨天 HH:mm" yesterday, "yyyy-MM-dd HH:mm" before that.
     */
    fun getYesterdayString(millis: Long): String {
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(millis))
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        return when {
            // Any time at or after midnight, including one later than now, prints as the bare
            // HH:mm.
            millis >= today -> time
            // The yesterday window is the 24 hours before midnight, so 23:10 the day before prints
            // "昨天 23:10" and anything earlier gets the full date.
            millis >= today - 24 * 60 * 60 * 1000L -> "昨天 $time"
            else -> milliseconds2String(millis, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()))
        }
    }
}
