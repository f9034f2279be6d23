/*
 * Span that draws linked text in a chosen colour with no underline and passes clicks to the given
 * listener.
 */
package com.caldavan.tango.widget

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

class CustomClickableSpan constructor(@ColorInt color: Int, listener: View.OnClickListener) : ClickableSpan() {
    /**
     * init always replaces this with the constructor's colour.
     */
    private var color: Int = Color.parseColor("#FFC8C8C8")
    private var listener: View.OnClickListener? = null

    init {
        this.listener = listener
        this.color = color
    }

    override fun onClick(widget: View) {
        listener?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call applies the link colour and underline; both are overridden below.
        super.updateDrawState(ds)
        ds.apply {
            isUnderlineText = false//去掉下划线
            color = this@CustomClickableSpan.color//颜色
        }
    }
}
