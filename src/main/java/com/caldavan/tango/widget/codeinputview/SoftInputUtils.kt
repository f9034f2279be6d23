package com.caldavan.tango.widget.codeinputview

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard from the focused view of an activity, or from a given view.
 */
object SoftInputUtils {
    @JvmStatic
    fun hideSoftInput(activity: Activity) {
        hideSoftInput(activity, activity.currentFocus ?: activity.window.decorView)
    }

    @JvmStatic
    fun hideSoftInput(context: Context?, view: View) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
