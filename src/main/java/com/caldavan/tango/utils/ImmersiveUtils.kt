package com.caldavan.tango.utils

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.blankj.utilcode.util.Utils

object ImmersiveUtils {

    /**
     * 渠道名: the app store the build is for, from the manifest's UMENG_CHANNEL meta-data; "" when
     * there is none.
     */
    val channel: String by lazy {
        val app = Utils.getApp()
        app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
    }

    /**
     * 沉浸式全屏: hides the status and navigation bars of [window]; a swipe shows them for a while.
     */
    fun fullScreen(window: Window) {
        WindowCompat.getInsetsController(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    /**
     * Whether the app still has a task, so a page can open on top of it instead of starting the app.
     */
    fun isAppAlive(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.appTasks.isNotEmpty()
    }

    /**
     * The file name an upload of the user's picture gets: user id and time, so each upload is new.
     */
    fun createAvatarName(userId: String?): String = "${userId}_${System.currentTimeMillis()}"

    /**
     * Makes the first [clickText] found in [content] tap into [listener], drawn in [color] without
     * underline (in the link colour when null); the TextView needs LinkMovementMethod.
     */
    fun setClickableSpan(
        spannable: Spannable,
        listener: View.OnClickListener,
        content: String,
        clickText: String,
        @ColorInt color: Int? = null
    ) {
        val start = content.indexOf(clickText)
        if (clickText.isEmpty() || start < 0) return
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                color?.let { ds.color = it }
                ds.isUnderlineText = false
            }
        }, start, start + clickText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Each of [clickTexts] found in [content] taps into [listener].
     */
    fun setClickableSpan(spannable: Spannable, listener: View.OnClickListener, content: String, vararg clickTexts: String) {
        clickTexts.forEach { setClickableSpan(spannable, listener, content, it, null) }
    }
}
