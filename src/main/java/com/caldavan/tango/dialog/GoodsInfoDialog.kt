/*
 * Fixed-size dialog showing a title and a scrollable text built from a list of lines. newInstance
 * supplies the data; with a null or empty list the info view keeps its layout text.
 */
package com.caldavan.tango.dialog

import android.text.method.ScrollingMovementMethod
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.blankj.utilcode.util.ScreenUtils
import com.caldavan.tango.R
import com.cydefen.lib_mvvm.base.BaseDialog

@StabilityInferred(parameters = 0)
class GoodsInfoDialog : BaseDialog() {
    private var title: String? = null
    private var infoLines: List<String>? = null
    override fun getDialogHeight(): Int {
        // Height is the width divided by 0.72; a 1080-wide screen gives 864 wide and about 1200
        // high.
        return (ScreenUtils.getScreenWidth() * 0.8 / 0.72f).toInt()
    }

    override fun getDialogWidth(): Int {
        val width = ScreenUtils.getScreenWidth() * 0.8
        return width.toInt()
    }

    override fun onInitFastData() {
        requireView().findViewById<TextView>(R.id.mTvTitle).text = title
        // Local to this call, so it resets whenever the view is initialized; starting at 0 lets
        // the first tap through, and a tap within 500 ms of the previous one is ignored but still
        // moves the window forward.
        var lastClickTime = 0L
        requireView().findViewById<ImageView>(R.id.mIvClose).setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime < 500) {
                lastClickTime = currentTime
                return@setOnClickListener
            }
            lastClickTime = currentTime
            dismiss()
        }
        if (infoLines.isNullOrEmpty()) return
        val stringBuilder = StringBuilder()

        infoLines!!.forEach {
            // Lines ["A", "B"] become "A\n\nB\n\n", with a trailing blank gap after the last line.
            stringBuilder.append("$it\n\n")
        }
        // Lets the TextView scroll its own content inside the fixed dialog height.
        requireView().findViewById<TextView>(R.id.mTvInfo).movementMethod =
            ScrollingMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.mTvInfo).text = stringBuilder.toString()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_goods_info
    }

    companion object {
        fun newInstance(title: String, list: List<String>?) =
            GoodsInfoDialog().apply {
                this.title = title
                this.infoLines = list
            }
    }
}
