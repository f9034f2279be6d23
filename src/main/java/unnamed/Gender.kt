package unnamed

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.R

/**
 * The gender names the pickers show and the profile's sexStr holds (sex 1 is MAN, 2 is WOMEN).
 */
object Gender {
    val MAN: String
        get() = Utils.getApp().getString(R.string.male)

    val WOMEN: String
        get() = Utils.getApp().getString(R.string.female)
}
