package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/** Full years of age today for a "yyyy-MM-dd" birthday, as the personal info screen stores it. */
object AgeUtils {

    fun birthdayToAge(birthday: String?): Int {
        val birth = Calendar.getInstance()
        birth.time = try {
            SimpleDateFormat("yyyy-MM-dd").parse(birthday ?: return 0)
        } catch (e: ParseException) {
            null
        } ?: return 0
        val now = Calendar.getInstance()
        var age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        // One year less until this year's birthday has come.
        if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH) <
            birth.get(Calendar.MONTH) * 100 + birth.get(Calendar.DAY_OF_MONTH)) age--
        return age
    }
}
