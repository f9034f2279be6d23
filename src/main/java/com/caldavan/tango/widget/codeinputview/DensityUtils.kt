package com.caldavan.tango.widget.codeinputview

import android.content.Context

/**
 * dp and px conversions by the display's density, rounded to the nearest pixel.
 */
object DensityUtils {
    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int =
        (dp * (context?.resources?.displayMetrics?.density ?: 1f) + 0.5f).toInt()

    @JvmStatic
    fun px2dp(context: Context?, px: Float): Float = px / (context?.resources?.displayMetrics?.density ?: 1f)
}
