/*
 * Wraps an inflated toolbar layout whose back button calls the replaceable backClick handler, and
 * shows or hides itself through its own visibility. switchView is the toggle: showing posts the
 * shared runnable to hide the bar again after 3000 ms, and hiding cancels it. openDrawer,
 * closeDrawer and isOpen set or read visibility directly without touching that timer, so a hide
 * posted earlier stays pending until removeRunnable is called.
 */
package com.caldavan.tango.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.caldavan.tango.databinding.ViewPartyToolbarBinding
import com.cydefen.lib_mvvm.widget.lastClickTime

class PartyToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding =
        ViewPartyToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Replace this to react to the back button; the default does nothing.
     */
    var backClick: () -> Unit = {}

    val runnable: Runnable = Runnable {
        visibility = View.GONE
    }

    init {
        val backButton = binding.backButton
        // Ignore repeated clicks within 500 ms
        backButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - backButton.lastClickTime
            // A negative gap, as after the system clock moves back, also counts as a fresh click.
            if (elapsed > 500L || elapsed < 0L) {
                backButton.lastClickTime = currentTimeMillis
                backClick.invoke()
            }
        }
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    fun switchView() {
        if (visibility == View.GONE) {
            visibility = View.VISIBLE
            postDelayed(runnable, 3000)
        } else {
            visibility = View.GONE
            removeCallbacks(runnable)
        }
    }

    fun openDrawer() {
        visibility = View.VISIBLE
    }

    fun removeRunnable() {
        removeCallbacks(runnable)
    }

    fun isOpen(): Boolean {
        return visibility == View.VISIBLE
    }

    fun closeDrawer() {
        visibility = View.GONE
    }
}
