/*
 * Shows a label above a value in a panel. Construction inflates the panel layout into this
 * FrameLayout, then reads the styled attributes once and passes each one through the public
 * setters. Every setter looks up the label or number text view by id each time it runs, so callers
 * can also restyle the panel later. All sizes and margins are taken as pixels.
 */
package com.cydefen.lib_mvvm.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.cydefen.lib_mvvm.R
import com.cydefen.lib_mvvm.widget.customtextview.MontserratRegularTextView
import com.cydefen.lib_mvvm.widget.customtextview.RobotoRegularTextView

/**
 *
 *时速圈详情
 */
class CyclePanelItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflation must come before obtain, because every setter finds its text view in the inflated
     * layout; the other way round, those lookups would fail.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.classes_common_number_panel_layout, this, true)
        obtain(context, attrs, defStyleAttr)
    }

    /**
     * Each attribute falls back to a resource default when it is absent. For example, the label
     * size defaults to dp_11 rounded to whole pixels and then widened to a float. getDimension
     * returns pixels, which matches the COMPLEX_UNIT_PX used by the size setters. The TypedArray
     * is recycled at the end, so nothing may read it after that.
     */
    fun obtain(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CyclePanelItemView, defStyleAttr, 0)
        setLabelColor(
            typedArray.getColor(
                R.styleable.CyclePanelItemView_cycling_item_title_color, ContextCompat.getColor(
                    context,
                    R.color.color_40_white
                )
            )
        )
        setLabelTextSize(
            typedArray.getDimension(
                R.styleable.CyclePanelItemView_cycling_item_title_text_size,
                resources.getDimensionPixelSize(R.dimen.dp_11).toFloat()
            )
        )
        setLabelMarginTop(
            typedArray.getDimension(
                R.styleable.CyclePanelItemView_cycling_item_title_margin_top,
                resources.getDimensionPixelSize(R.dimen.dp_7_5).toFloat()
            )
        )
        setLabelMarginBottom(
            typedArray.getDimension(
                R.styleable.CyclePanelItemView_cycling_item_title_margin_bottom,
                resources.getDimensionPixelSize(R.dimen.dp_6_5).toFloat()
            )
        )
        setContentColor(
            typedArray.getColor(
                R.styleable.CyclePanelItemView_cycling_item_content_color, ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        )
        setContentTextSize(
            typedArray.getDimension(
                R.styleable.CyclePanelItemView_cycling_item_content_text_size,
                resources.getDimensionPixelSize(R.dimen.dp_22).toFloat()
            )
        )
        // A missing title or content attribute yields null, which is passed straight through to
        // the text view.
        setLabelText(typedArray.getString(R.styleable.CyclePanelItemView_cycling_item_title))
        setContentText(typedArray.getString(R.styleable.CyclePanelItemView_cycling_item_content))
        typedArray.recycle()
    }

    /**
     * The value goes to setTextColor as a resolved color int, as obtain supplies it, not as a
     * resource id.
     */
    fun setContentColor(resId: Int) {
        findViewById<RobotoRegularTextView>(R.id.mTVNumber).setTextColor(resId)
    }

    fun setContentText(text: String?) {
        // Skips the assignment when the shown text already equals the new value, so repeated
        // updates with the same number leave the view alone. A null argument never matches,
        // because the current text is first converted to a String.
        if (findViewById<RobotoRegularTextView>(R.id.mTVNumber).text.toString() == text) {
            return
        }
        findViewById<RobotoRegularTextView>(R.id.mTVNumber).text = text
    }

    fun setContentTextSize(textSize: Float) {
        findViewById<RobotoRegularTextView>(R.id.mTVNumber).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * 设置文本颜色
     */
    fun setLabelColor(resId: Int) {
        findViewById<MontserratRegularTextView>(R.id.mTVLabel).setTextColor(resId)
    }

    /**
     * 设置文本底部Margin
     */
    fun setLabelMarginBottom(px: Float) {
        // The cast requires the label's parent in the inflated layout to be a LinearLayout.
        // Assigning the params back makes the view lay out again. Fractional pixels are truncated.
        var mTVLabelLayoutParams = findViewById<MontserratRegularTextView>(R.id.mTVLabel).layoutParams as LinearLayout.LayoutParams
        mTVLabelLayoutParams.bottomMargin = px.toInt()
        findViewById<MontserratRegularTextView>(R.id.mTVLabel).layoutParams = mTVLabelLayoutParams
    }

    /**
     * 设置文本顶部Margin
     */
    fun setLabelMarginTop(px: Float) {
        var mTVLabelLayoutParams = findViewById<MontserratRegularTextView>(R.id.mTVLabel).layoutParams as LinearLayout.LayoutParams
        mTVLabelLayoutParams.topMargin = px.toInt()
        findViewById<MontserratRegularTextView>(R.id.mTVLabel).layoutParams = mTVLabelLayoutParams
    }

    /**
     * 设置标签名称
     */
    fun setLabelText(text: String?) {
        findViewById<MontserratRegularTextView>(R.id.mTVLabel).text = text
    }

    /**
     * 设置文本大小
     */
    fun setLabelTextSize(textSize: Float) {
        findViewById<MontserratRegularTextView>(R.id.mTVLabel).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
}
