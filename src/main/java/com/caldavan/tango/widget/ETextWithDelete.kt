/*
 * An EditText that shows a clear icon at its right end only while it has focus and holds text.
 * Tapping the icon empties this field and, if set, tmpEditText as well. The icon comes from the
 * first styleable attribute, or a default mipmap when that is absent. Its visibility is refreshed
 * after every text change and on each focus change.
 */
package com.caldavan.tango.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.caldavan.tango.R

class ETextWithDelete : AppCompatEditText, View.OnFocusChangeListener {

    /**
     * A second field that is emptied together with this one when the icon is tapped.
     */
    private var tmpEditText: EditText? = null
    private var focused = false
    private var drawable: Drawable? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ETextWithDelete)
        // Reads the first attribute of the styleable by index rather than by name.
        drawable = ta.getDrawable(0)
        ta.recycle()
        init()
    }

    private fun init() {
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_input_delete)
        }
        // Registers itself as its own focus listener; the onFocusChanged override below also
        // updates the icon, so the same state is set from both paths.
        onFocusChangeListener = this
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                setDrawable()
            }
        })
    }

    private fun setDrawable() {
        // The icon is removed when the field is empty or unfocused.
        if (length() < 1 || !focused) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            if (drawable != null) {
                // Bounds are fixed to a 15dp square because setCompoundDrawables uses the
                // drawable's own bounds, unlike the intrinsic-bounds calls in the focus handlers.
                drawable!!.setBounds(0, 0, SizeUtils.dp2px(15f), SizeUtils.dp2px(15f))
            }
            setCompoundDrawables(null, null, drawable, null)
        }
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        this.focused = hasFocus
        if (hasFocus && length() > 0) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        this.focused = focused
        if (focused && length() > 0) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (drawable != null && event.action == MotionEvent.ACTION_UP) {
            val x = event.x
            // The x range is the right drawable strip, between width - totalPaddingRight and width
            // - paddingRight.
            val isInnerWidth = x > width - totalPaddingRight && x < width - paddingRight
            // The bounds come from the last time the icon was shown; zero height makes the y range
            // empty, so nothing clears.
            val drawableHeight = drawable!!.bounds.height()
            val y = event.y
            // The icon is assumed to be vertically centered; for example, height 120 and icon
            // height 40 accept y strictly between 40 and 80.
            val drawableY = (height - drawableHeight) / 2
            if (isInnerWidth && y > drawableY && y < drawableY + drawableHeight) {
                setText("")
                tmpEditText?.let {
                    it.setText("")
                }
            }
        }
        // The event is still passed to super, so normal cursor and focus handling go on after a
        // clear.
        return super.onTouchEvent(event)
    }

    fun setEditTextMaxLength(maxLength: Int) {
        // Replaces all existing input filters with this single length limit.
        filters = arrayOf(InputFilter.LengthFilter(maxLength)) //限制长度
    }

    fun setTmpEditText(editText: EditText?) {
        tmpEditText = editText
    }
}
