/*
 * Styles a text view as a centered button from XML attributes. Any attribute left out falls back
 * to a library default: a selector color list, a white solid drawable and a shared text-size
 * dimension.
 */
package com.cydefen.lib_mvvm.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.cydefen.lib_mvvm.R

class BaseCommonButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BaseCommonButton)
        // getDimension returns pixels, so the 0 default marks the size as unset; a size given as
        // 16sp arrives already converted and is applied with the pixel unit below.
        val textSize = array.getDimension(R.styleable.BaseCommonButton_common_textSize, 0F)
        var textColor = array.getColorStateList(R.styleable.BaseCommonButton_common_textColor)
        if (textColor == null) {
            textColor = ContextCompat.getColorStateList(context, R.color.select_enable_base_common_text)
        }
        var btnBg = array.getDrawable(R.styleable.BaseCommonButton_common_background)
        if (btnBg == null) {
            btnBg = ContextCompat.getDrawable(context, R.drawable.common_enable_white_solid_btn_bg)
        }
        // Recycled only after all three attributes have been read.
        array.recycle()

        setTextColor(textColor)
        if (textSize == 0F) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.common_btn_text_size))
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        background = btnBg
        gravity = Gravity.CENTER
    }

}
