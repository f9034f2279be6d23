/*
 * Draws a score as a small bold "x " prefix followed by the text, both slanted, rotated, outlined
 * in one color and filled in another. It also plays a pop-in animation each time the score
 * changes. The constructor reads stroke width, colors and font name from the TaiScoreTextView
 * attributes and builds the animator once. setScore swaps the text and restarts that animator,
 * while onDraw paints all the text itself instead of relying on TextView drawing.
 */
package com.caldavan.tango.widget.taiview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.caldavan.tango.R
import com.cydefen.lib_mvvm.utils.TypefaceUtils

class TaiScoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var mStrokeWidth = 2f
    private var mFontType: String
    private var mStrokeColor: Int = 0
    private var mTextColor: Int = 0

    private var mScoreAnimSet: AnimatorSet? = null

    init {
        mFontType = Font_Montserrat_ExtraBold_Italic
        // oldType keeps the default name so the attribute value can be compared with it after
        // mFontType is overwritten below.
        val oldType = mFontType

        val a =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.TaiScoreTextView,
                defStyleAttr,
                0
            )
        mStrokeWidth = a.getDimension(R.styleable.TaiScoreTextView_mmst_strokeWidth, 2f)
        mStrokeColor = a.getColor(
            R.styleable.TaiScoreTextView_mmst_strokeColor,
            Color.parseColor( "#64CC00")
        )
        mTextColor = a.getColor(
            R.styleable.TaiScoreTextView_mmst_textColor,
            Color.parseColor("#FFFFFF")
        )
        // When the attribute is unset, getString returns null and the template yields the text
        // "null", which matches neither font name, so the typeface set by the TextView attributes
        // stays.
        mFontType = "${a.getString(R.styleable.TaiScoreTextView_mmst_fontType)}"
        a.recycle()

        if (oldType == mFontType){
            typeface = TypefaceUtils.instance.getMontserratExtraBoldItalic(context)
        } else if (Font_Montserrat_Medium_Italic == mFontType){
            typeface = TypefaceUtils.instance.getMontserratBoldItalic(context)
        }

        // Each run starts 25% larger and 12 pixels higher, then settles to normal size and
        // position over the 1000 ms set below.
        val animScaleX = ObjectAnimator.ofFloat(this, "scaleX", 1.25f, 1.0f)
        val animScaleY = ObjectAnimator.ofFloat(this, "scaleY", 1.25f, 1.0f)
        val animY = ObjectAnimator.ofFloat(this, "translationY", -12f, 0f)

        mScoreAnimSet = AnimatorSet().apply {
            playTogether(animScaleX, animScaleY, animY)
        }
        mScoreAnimSet?.duration = 1000L
        mScoreAnimSet?.addListener(object :Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The score is visible only while the animation runs; after it ends the view hides
                // itself until the next setScore.
                visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                visibility = View.VISIBLE
            }

        })
    }

    override fun onDetachedFromWindow() {
        mScoreAnimSet?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // super.onDraw is never called, so the two passes below replace TextView text rendering;
        // they share the TextView paint and reset every property they use on each draw.
        paint.isAntiAlias = true
        paint.isDither = true
        // A negative skew slants glyphs to the right, giving an italic look whatever the typeface.
        paint.textSkewX = -0.25f
        //描边操作
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = mStrokeWidth
        paint.color = mStrokeColor
        // x
        paint.textSize = resources.getDimension(R.dimen.anim_tai_x_text_size)
        paint.isFakeBoldText = true
        val xWidth = paint.measureText("x  ")
        // score
        paint.textSize = resources.getDimension(R.dimen.anim_tai_score_text_size)
        paint.isFakeBoldText = false
        val scoreWidth = paint.measureText(text.toString())

        // Twice the score width is reserved, e.g. a 40 px prefix and a 100 px score give a minimum
        // of 240 px.
        minWidth = (xWidth + scoreWidth * 2).toInt()

        // 居中
        val startX = (width - xWidth - scoreWidth) / 2
        // Centers prefix plus score: with width 300, xWidth 40 and scoreWidth 100, startX is 80
        // and the score starts at 120.
        val scoreStartX = startX + xWidth
        // 绘笔尺寸偏差
        val drawTextHeightOffset = Math.abs(paint.fontMetrics.ascent) / 2

        // The ascent comes from the score size set above and is negative; adding half its
        // magnitude to the middle roughly centers the glyphs, e.g. height 100 and ascent -40 give
        // baseline 70.
        val baseLine = height / 2 + drawTextHeightOffset

        canvas.save()
        // Rotates 6 degrees counterclockwise about the top-left corner; save and restore keep the
        // rotation out of later drawing on this canvas.
        canvas.rotate(-6f)

        // 轮廓
        paint.textSize = resources.getDimension(R.dimen.anim_tai_x_text_size)
        paint.isFakeBoldText = true
        canvas.drawText("x ", startX, baseLine, paint)

        paint.textSize = resources.getDimension(R.dimen.anim_tai_score_text_size)
        paint.isFakeBoldText = false
        canvas.drawText(text.toString(), scoreStartX, baseLine, paint)

        //填充操作
        paint.style = Paint.Style.FILL
        paint.color = mTextColor

        paint.textSize = resources.getDimension(R.dimen.anim_tai_x_text_size)
        paint.isFakeBoldText = true
        canvas.drawText("x ", startX, baseLine, paint)

        paint.textSize = resources.getDimension(R.dimen.anim_tai_score_text_size)
        paint.isFakeBoldText = false
        canvas.drawText(text.toString(), scoreStartX, baseLine, paint)

        canvas.restore()
    }

    /**
     * Restarting on every call replays the pop-in from its first frame, even if the previous run
     * was still going.
     */
    fun setScore(score: String) {
        text = score
        mScoreAnimSet?.cancel()
        mScoreAnimSet?.start()
    }

    companion object {
        val Font_Montserrat_Medium_Italic = "MontserratMediumItalic"
        val Font_Montserrat_ExtraBold_Italic = "MontserratExtraBoldItalic"
    }
}
