/*
 * Shows a live-stream error message with a retry button. Taps are debounced and passed to
 * retryLiveInvoke. startLoading and stopLoading switch the button between a disabled, text-hidden
 * loading state and its normal state.
 */
package com.caldavan.tango.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.caldavan.tango.databinding.ViewLiveErrorBinding

class LiveErrorView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {
    val binding: ViewLiveErrorBinding =
        ViewLiveErrorBinding.inflate(LayoutInflater.from(context), this, true)

    //重新请求直播
    var retryLiveInvoke: () -> Unit = {}

    init {
        // 500ms 内的重复点击被忽略
        var lastClickTime = 0L
        binding.retryButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Any tap within 500 ms of the previous tap, whether ignored or not, is dropped.
            // Steady rapid tapping therefore never retries.
            if (currentTimeMillis - lastClickTime < 500L) {
                lastClickTime = currentTimeMillis
                return@setOnClickListener
            }
            lastClickTime = currentTimeMillis
            retryLiveInvoke()
        }
    }

    fun setErrorView(msg: String) {
        binding.errorTitleText.text = msg
    }

    fun startLoading() {
        // Disabled first so no retry can be tapped while loading runs.
        binding.retryButton.isEnabled = false
        binding.retryButton.start()
        binding.retryButton.setTextVisible(View.INVISIBLE)
    }

    fun stopLoading() {
        // Undoes startLoading's steps in reverse order and re-enables the button last.
        binding.retryButton.setTextVisible(View.VISIBLE)
        binding.retryButton.stop()
        binding.retryButton.isEnabled = true
    }
}
