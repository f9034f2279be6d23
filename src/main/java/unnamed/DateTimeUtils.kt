package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Dates and times for the team start picker: afterDate*(days) name the day that many days from
 * today, afterTime/afterDay/afterHour/afterMinus(minutes) the moment that many minutes from now.
 */
object DateTimeUtils {
    private const val YEAR_DAY = "yyyy-MM-dd"

    private fun daysLater(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }

    private fun minutesLater(minutes: Int) = Calendar.getInstance().apply { add(Calendar.MINUTE, minutes) }

    /** The day as dateToStamp reads it, e.g. "2026-12-15". */
    fun afterDateYear(days: Int): String = SimpleDateFormat(YEAR_DAY, Locale.getDefault()).format(daysLater(days).time)

    /** The day as the picker shows it, e.g. "12月15日". */
    fun afterDate(days: Int): String = SimpleDateFormat("MM月dd日", Locale.getDefault()).format(daysLater(days).time)

    /** Seconds since the epoch. */
    fun afterTime(minutes: Int): Long = minutesLater(minutes).timeInMillis / 1000

    fun afterDay(minutes: Int): Int = minutesLater(minutes).get(Calendar.DAY_OF_MONTH)

    fun afterHour(minutes: Int): Int = minutesLater(minutes).get(Calendar.HOUR_OF_DAY)

    fun afterMinus(minutes: Int): Int = minutesLater(minutes).get(Calendar.MINUTE)

    /** "yyyy-MM-dd HH:mm:ss" in the device's zone to seconds since the epoch, as a string. */
    fun dateToStamp(date: String): String =
        (SimpleDateFormat("$YEAR_DAY HH:mm:ss", Locale.getDefault()).parse(date)!!.time / 1000).toString()
}
