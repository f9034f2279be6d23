/*
 * Wraps an inflated label and a loading animation in a frame that reads the same styleable
 * attributes as BaseCommonButton, with a different default background and an optional initial
 * text. Callers switch between label and animation: start shows and starts the animation and hides
 * the label, while stop only hides the animation. The label returns only through setText or
 * setTextVisible. The text setters forward to the inner label, so the frame itself never draws
 * text.
 */
package com.cydefen.lib_mvvm.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.cydefen.lib_mvvm.R

import kotlinx.android.synthetic.main.button_base_common_loading.view.*

class BaseCommonLoadingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        // Inflation comes first because init and every setter reach mTVConfirm and mActionAnimal,
        // which exist only once the layout is attached to this frame.
        inflate(context, R.layout.button_base_common_loading, this)
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BaseCommonButton)
        val textSize = array.getDimension(R.styleable.BaseCommonButton_common_textSize, 0F)
        var textColor = array.getColorStateList(R.styleable.BaseCommonButton_common_textColor)
        if (textColor == null) {
            textColor = ContextCompat.getColorStateList(context, R.color.select_enable_base_common_text)
        }
        var btnBg = array.getDrawable(R.styleable.BaseCommonButton_common_background)
        if (btnBg == null) {
            btnBg = ContextCompat.getDrawable(context, R.drawable.common_enable_white_solid_btn_bg_2)
        }
        val text = array.getString(R.styleable.BaseCommonButton_common_text)
        array.recycle()

        mTVConfirm.setTextColor(textColor)
        if (textSize == 0F) {
            mTVConfirm.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.common_btn_text_size))
        } else {
            mTVConfirm.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        // The background goes on the frame, not the label, so it stays visible while the label is
        // hidden during loading.
        background = btnBg
        mTVConfirm.gravity = Gravity.CENTER
        // An absent or empty attribute keeps whatever text the inflated layout defines.
        if (!text.isNullOrEmpty())
        mTVConfirm.text = text
    }

    fun setText(@StringRes resId: Int) {
        setTextVisible(View.VISIBLE)
        mTVConfirm.setText(resId)
    }

    fun setText(text: CharSequence) {
        setTextVisible(View.VISIBLE)
        mTVConfirm.setText(text)
    }

    fun setTextColor(@ColorInt color: Int) {
        mTVConfirm.setTextColor(color)
    }

    fun setTextColor(colors: ColorStateList?) {
        mTVConfirm.setTextColor(colors)
    }

    // Without a unit the size is read as scaled pixels, unlike the pixel sizes applied from
    // attributes in init.
    fun setTextSize(size: Float) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    fun setTextSize(unit: Int, size: Float) {
        mTVConfirm.setTextSize(unit, size)
    }

    fun setTextVisible(visible: Int) {
        mTVConfirm?.visibility = visible
    }

    fun start() {
        mActionAnimal?.visibility = View.VISIBLE
        mActionAnimal?.start()
        setTextVisible(View.GONE)
    }

    fun stop() {
        mActionAnimal?.visibility = View.GONE
        if (mActionAnimal?.isPlayer == true) {
            mActionAnimal?.stop()
        }
    }


}
