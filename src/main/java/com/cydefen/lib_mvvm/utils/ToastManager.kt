/*
 * Shows toasts through ToastUtils with white 14-size text and a fixed background drawable, placed
 * either at the screen centre or at the top. The shared instance comes from the lazy companion
 * property. getStatusBarHeightHalf provides the optional upward offset for top toasts shown from a
 * string resource.
 */
package com.cydefen.lib_mvvm.utils

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.StringRes
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.cydefen.lib_mvvm.R

class ToastManager {

    companion object {
        /**
         * Created on first access under a synchronized lazy; the constructor stays public, so
         * other instances can still be made.
         */
        val instant: ToastManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ToastManager() }
    }

    /**
     * Half the status bar height in pixels. If the system dimension is missing, 24dp is converted
     * with the display density; at density 3 that is 72 px, so the result is 36. Any exception is
     * logged and 0 is returned.
     */
    fun getStatusBarHeightHalf(context: Context): Int {
        try {
            var result = 0
            val resourceId = context.resources
                .getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the resource is not found, which selects the 24dp
            // fallback.
            result = if (resourceId > 0) {
                context.resources.getDimensionPixelSize(resourceId)
            } else {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 24f,
                    context.resources.displayMetrics
                ).toInt()
            }
            return result / 2
        } catch (e: Exception) {
            LogUtils.e("getStatusBarHeightHalf Error:$e")
        }
        return 0
    }

    fun showShort(@StringRes resId: Int) {
        ToastUtils.make().setTextColor(Color.WHITE).setTextSize(14)
            .setGravity(Gravity.CENTER, 0, 0).setBgResource(R.drawable.bg_toast).show(resId)
    }

    /**
     * With offsetHalfHeight false this matches the text overload of showShortTop, only taking a
     * string resource.
     */
    fun showShortTop(@StringRes resId: Int, context: Context, offsetHalfHeight: Boolean = false) {
        // The negative half height is passed as the second offset argument.
        if (offsetHalfHeight) {
            //偏移状态栏一半高度
            ToastUtils.make().setTextColor(Color.WHITE).setTextSize(14)
                .setGravity(Gravity.TOP, 0, -getStatusBarHeightHalf(context))
                .setBgResource(R.drawable.bg_toast).show(resId)
        } else {
            ToastUtils.make().setTextColor(Color.WHITE).setTextSize(14)
                .setGravity(Gravity.TOP, 0, 0).setBgResource(R.drawable.bg_toast).show(resId)
        }
    }


    /**
     * The only method that sets the duration: long when longShow is true. The others keep
     * ToastUtils' default.
     */
    fun showTopRoundDarkRed(text: CharSequence, longShow: Boolean = false) {
        ToastUtils.make().setTextColor(Color.WHITE).setTextSize(14)
            .setGravity(Gravity.TOP, 0, 0).setDurationIsLong(longShow).setBgResource(R.drawable.bg_round_dark_red)
            .show(text)
    }


    /**
     * Same styling and centre placement as the resource-id overload, but shows the given text.
     */
    fun showShort(text: CharSequence) {
        ToastUtils.make().setTextColor(Color.WHITE).setTextSize(14)
            .setGravity(Gravity.CENTER, 0, 0).setBgResource(R.drawable.bg_toast).show(text)
    }

    fun showShortTop(text: CharSequence) {
        ToastUtils.make().setTextColor(Color.WHITE).setTextSize(14)
            .setGravity(Gravity.TOP, 0, 0).setBgResource(R.drawable.bg_toast).show(text)
    }


}
