/*
 * Draws a centered text button whose fill, text color, optional stroke and corner radius come from
 * one of eight preset styles, each color optionally replaced by a per-instance override. XML
 * attributes are read once into the m-prefixed fields. Every public setter changes those fields
 * and then reruns the parameterless init, which works out the colors in use and rebuilds the
 * background drawable from scratch. Overrides are stored apart from the computed colors, so a
 * stored override still wins after a later style switch.
 */
package com.caldavan.tango.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils
import com.caldavan.tango.R

class TangoButton : AppCompatTextView {
    /**
     * Style codes stored in mBtnStyle; a code outside these matches no branch of init, so the
     * colors from before that call stay in use.
     */
    companion object {
        const val BLACK = 0
        const val WHITE = 1
        const val GREY = 2
        const val TRANSPARENT = 3
        const val LINE = 4
        const val LIGHT_GREY = 5
        const val TANGO_GREEN = 6
        const val GREY_ENABLE=7
    }

    private var mBtnStyle: Int = 0
    /**
     * Override colors, where 0 means unset; because of that a fully transparent 0 cannot be forced
     * through them and the style's color is used instead.
     */
    private var mBtnBackgroundColor: Int = 0
    /**
     * Corner radius in dp, converted to pixels each time the drawable is built.
     */
    private var mCornerRadius: Float = 24f
    private var mTextColor: Int = 0
    private var mTextSize: Float = 16f
    private var mLineColor: Int = 0


    /**
     * Stroke width in pixels, drawn only for LINE; it stays 0 when the view is built without
     * attributes.
     */
    private var strokeSize: Int = 0
    /**
     * Colors in use, recomputed by init from the style and the overrides; any value written here
     * directly is replaced on the next init.
     */
    private var mDefaultBackgroundColor = Color.parseColor("#000000")//背景
    private var mDefaultTextColor = Color.parseColor("#000000")//文字
    private var mDefaultLineColor = Color.parseColor("#33000000")//边框


    /**
     * Without attributes the style is BLACK and no overrides apply.
     */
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
        // The indices are positions within R.styleable.TangoButton; each fallback matches its
        // field's initial value except the stroke, which falls back to 1dp in pixels.
        val ta: TypedArray =getContext().obtainStyledAttributes(attrs, R.styleable.TangoButton)
        mBtnStyle = ta.getInt(1, 0)
        mBtnBackgroundColor = ta.getColor(0, 0)
        mCornerRadius = ta.getFloat(2, 24.toFloat())
        mTextColor = ta.getColor(5, 0)
        mLineColor = ta.getColor(3, 0)
        mTextSize = ta.getFloat(6, 16.toFloat())
        strokeSize = ta.getDimension(
            4,
            SizeUtils.dp2px(1f).toFloat()
        ).toInt()
        ta.recycle()
        init()
    }

    /**
     * A new rounded rectangle is built on every call rather than the old background being changed,
     * so switching from LINE to another style drops the stroke.
     */
    private fun setBtnBackground() {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.cornerRadius = SizeUtils.dp2px(mCornerRadius).toFloat()
        gradientDrawable.setColor(mDefaultBackgroundColor)
        if(mBtnStyle == LINE){
            gradientDrawable.setStroke(strokeSize, mDefaultLineColor)
        }
        background = gradientDrawable
    }

    /**
     * 自定义背景，文字，边框颜色
     */
    fun setCustomAttr(
        @ColorInt mBtnBackgroundColor: Int, @ColorInt mTextColor: Int, @ColorInt mLineColor: Int
    ) {
        this.mBtnBackgroundColor = mBtnBackgroundColor
        this.mTextColor = mTextColor
        this.mLineColor = mLineColor
        init()
    }


    fun setLineColor(@ColorInt mLineColor: Int){
        this.mLineColor = mLineColor
        init()
    }

    /**
     * Only the background override is cleared; text and line overrides survive, so a color set
     * earlier through setCustomAttr still applies to the new style.
     */
    fun switchStyle(mBtnStyle: Int) {
        this.mBtnStyle = mBtnStyle
        this.mBtnBackgroundColor = 0
        init()
    }

    fun setBtnBackground(@ColorInt mBtnBackgroundColor: Int) {
        this.mBtnBackgroundColor = mBtnBackgroundColor
        init()
    }

    /**
     * Order matters: re-enable, pick the style's colors, replace each with its nonzero override,
     * then apply. For example WHITE with mTextColor 0 gives black text, while WHITE with
     * mTextColor set to red gives red text on white.
     */
    private fun init() {
        // Every setter re-enables the button, so a caller's setEnabled(false) is undone by any
        // later restyle; only GREY turns it off again.
        isEnabled = true
        when (mBtnStyle) {
            //黑色背景  白色文字
            BLACK -> {
                mDefaultBackgroundColor = Color.parseColor("#000000")
                mDefaultTextColor = Color.parseColor("#FFFFFF")
            }

            WHITE -> {
                mDefaultBackgroundColor = Color.parseColor("#FFFFFF")
                mDefaultTextColor = Color.parseColor("#000000")
            }

            GREY -> {
                mDefaultBackgroundColor = Color.parseColor("#33000000")
                mDefaultTextColor = Color.parseColor("#FFFFFF")
                isEnabled = false
            }

            TRANSPARENT -> {
                mDefaultBackgroundColor = Color.parseColor("#00000000")
                mDefaultTextColor = Color.parseColor("#FFFFFF")
            }

            LINE -> {
                mDefaultBackgroundColor = Color.parseColor("#00000000")
                mDefaultTextColor = Color.parseColor("#99000000")
                mDefaultLineColor = Color.parseColor("#33000000")
            }
            LIGHT_GREY -> {
                mDefaultBackgroundColor = Color.parseColor("#33CCCCCC")
                mDefaultTextColor = Color.parseColor("#66000000")
            }

            TANGO_GREEN -> {
                mDefaultBackgroundColor = Color.parseColor("#64BC1C")
                mDefaultTextColor = Color.parseColor("#FFFFFF")
            }

            GREY_ENABLE -> {
                mDefaultBackgroundColor = Color.parseColor("#33000000")
                mDefaultTextColor = Color.parseColor("#FFFFFF")
            }


        }


        if(mBtnBackgroundColor!=0){
            mDefaultBackgroundColor = mBtnBackgroundColor
        }

        if(mTextColor!=0){
            mDefaultTextColor = mTextColor
        }

        if(mLineColor!=0){
            mDefaultLineColor = mLineColor
        }

        setBtnBackground()
        gravity = Gravity.CENTER
        setTextColor(mDefaultTextColor)
        // mTextSize is applied in sp through the textSize property.
        textSize = mTextSize
    }

}
