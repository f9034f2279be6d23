package unnamed

import android.content.res.Resources

/**
 * dp to px by the display's density, rounded to the nearest pixel.
 */
fun Float.dp2px(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
