/*
 * Draws a month calendar as a custom View: a weekday header row and divider line, then one cell
 * per DayBean in mList, seven per row, styled by the bean's flags, the `current` index and the
 * enable flag. setData replaces mList and requests a redraw and relayout, and onMeasure sizes the
 * height from mLines. onDraw first computes the column width, then draws the header, then draws
 * the days. While drawing the days it rebuilds mItemRangeList, the hit rectangles that
 * onTouchEvent and onProClick test taps against, so taps only resolve after at least one draw.
 */
package com.caldavan.tango.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.DayBean
import com.cydefen.lib_mvvm.utils.TypefaceUtils

class DrillCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * One paint is shared by every draw step, and each step sets its own size, color, typeface or
     * style first, so a step that changes the style must restore it for the steps after it.
     */
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The header labels are drawn one per column from the left, so their order decides which
     * column each label heads.
     */
    private val mWeeks by lazy { resources.getStringArray(R.array.calendar_week_title) }
    /**
     * Set by drawDate on every draw and read by drawWeek and drawDays; it stays 0 until the first
     * onDraw.
     */
    private var mItemWidth = 0f
    private var mItemHeight = 0f
    private var mSpaceHeight = 0f
    private var mListener: OnCalendarClickListener? = null
    val mList: ArrayList<DayBean> = ArrayList()
    /**
     * Rebuilt by drawDays on every draw; entry i is the hit area of mList[i], so both lists keep
     * the same indices.
     */
    private val mItemRangeList: ArrayList<ItemRange> = ArrayList()
    /**
     * Row count used by onMeasure to size the height; setData defaults it to 6.
     */
    private var mLines = 6
    /**
     * When false, days are drawn in one plain color and onTouchEvent ignores all touches.
     */
    private var mEnable = true
    private var mY = 0f
    private var mX = 0f
    private var mYear = 0
    private var mMonth = 0

    /**
     * -1 means no selection; any other value is the mList index that gets the highlight, and it
     * also switches how today's cell is drawn.
     */
    var current = -1
    private var todayText = "今日"
    /**
     * Reset to true on each ACTION_DOWN and cleared once the finger drifts too far vertically;
     * onProClick only reports a tap while it is true.
     */
    var isClick = true
    private var mFace: Typeface? = null

    init {
        mFace = TypefaceUtils.instance.getMontserratMedium(context)
        mPaint.style = Paint.Style.FILL
        mPaint.color = Color.WHITE
        setBackground()
    }

    /**
     * 计算日期格宽度
     */
    private fun drawDate(canvas: Canvas) {
        // Splits the padded width into 7 columns after taking off 6 px; for example, width 1086
        // with no padding gives (1086 - 6) / 7 ≈ 154.3.
        mItemWidth = (width - paddingStart - paddingEnd - 6f) / 7f
    }

    /**
     * 画天数
     */
    private fun drawDays(canvas: Canvas) {
        mPaint.textSize = sp2px(14f).toFloat()
        mPaint.typeface = mFace
        mItemHeight = dp2px(40f).toFloat()
        mSpaceHeight = dp2px(5f).toFloat()
        mItemRangeList.clear()
        var startY: Float
        var startX: Float
        // Cell i sits in column i % 7 and row i / 7; for example, i = 9 gives column 2, row 1, and
        // top 45dp + 40dp + 5dp.
        for (i in 0 until mList.size) {
            //起始x坐标
            startX = paddingStart + mItemWidth * (i % 7)
            //起始y坐标
            startY = dp2px(45f) + mItemHeight * (i / 7) + mSpaceHeight * (i / 7)
            // The hit rectangle is inset 5 px on each side, so a tap in the gutter between cells
            // matches no day.
            mItemRangeList.add(
                ItemRange(
                    startX + 5, startX + mItemWidth - 5,
                    startY + 5, startY + mItemHeight - 5
                )
            )
            //  文本中心Y坐标
            ((startY + mItemHeight / 2).also { startY = it })
            //  文本基线Y坐标
            var baseLineY: Float = startY + getBaseLine(mPaint) / 2 - 2
            //  文本中心X坐标
            ((startX + mItemWidth / 2).also { startX = it })
            //  文本起始X坐标
            var textLen: Float = startX - getTextLength(mList[i].day.toString(), mPaint) / 2
            // With no selection, today shows todayText instead of its number, so it is centered by
            // that text's width.
            if (mList[i].isToday && current == -1) {
                textLen = startX - getTextLength(todayText, mPaint) / 2
            }
            if (mEnable) {
                // Out days are drawn as a gray number with no circle.
                if (mList[i].isOut) {
                    mPaint.color = Color.parseColor("#FFD8D8D8")
                    canvas.drawText(mList[i].day.toString(), textLen, baseLineY, mPaint) // 画天数
                } else if (mList[i].isPartyIn) {
                    when (current) {
                        -1 -> {
                            mPaint.color = Color.parseColor("#4C000000")
                        }
                        else -> {
                            mPaint.color = Color.parseColor("#4C000000")
                        }
                    }
                    canvas.drawCircle(startX, startY, dp2px(20f).toFloat(), mPaint)
                    when (current) {
                        -1 -> {
                            mPaint.color = Color.parseColor("#FFFFFFFF")
                        }
                        else -> {
                            mPaint.color = Color.parseColor("#FFFFFFFF")
                        }
                    }
                    if (!mList[i].isToday) {
                        canvas.drawText(mList[i].day.toString(), textLen, baseLineY, mPaint) // 画天数
                    }
                } else {
                    when (current) {
                        -1 -> {
                            mPaint.color = Color.parseColor("#CC000000")
                        }
                        else -> {
                            mPaint.color = Color.parseColor("#CC000000")
                        }
                    }
                    if (!mList[i].isToday) {
                        canvas.drawText(mList[i].day.toString(), textLen, baseLineY, mPaint) // 画天数
                    }
                }
                // With no selection, today gets a white circle, the todayText label and a 1dp
                // outline. Once a selection exists, it gets a smaller 15.5dp circle, its number
                // and a dot below.
                if (current == -1) {
                    if (mList[i].isToday) {
                        mPaint.color = Color.parseColor("#FFFFFFFF")
                        canvas.drawCircle( startX,  startY, dp2px(20f).toFloat(), mPaint)
                        mPaint.color = Color.parseColor("#FF000000")
                        canvas.drawText(todayText, textLen, baseLineY, mPaint) // 画天数
                        mPaint.color = Color.parseColor("#4D000000")
                        // The outline needs STROKE style, and the style is put back to FILL right
                        // after so later cells still draw filled circles.
                        mPaint.style = Paint.Style.STROKE
                        mPaint.strokeWidth = dp2px(1f).toFloat()
                        canvas.drawCircle( startX,  startY, dp2px(20f).toFloat(), mPaint)
                        mPaint.style = Paint.Style.FILL
                    }
                } else {
                    if (mList[i].isToday) {
                        mPaint.color = Color.parseColor("#803D4045")
                        canvas.drawCircle( startX,  startY, dp2px(15.5f).toFloat(), mPaint)
                        mPaint.color = Color.parseColor("#3300FF91")
                        canvas.drawText(mList[i].day.toString(), textLen, baseLineY, mPaint) // 画天数
                        canvas.drawCircle(
                            startX,
                            startY + 15,
                            dp2px(1f).toFloat(),
                            mPaint
                        ) // 底部点
                    }
                }

                // The selected cell is drawn after the other styling, so its circle and dot
                // overlay whatever was drawn for that day.
                if (current == i) {
                    mPaint.color = Color.parseColor("#803D4045")
                    canvas.drawCircle( startX,  startY, dp2px(15.5f).toFloat(), mPaint)
                    mPaint.color = Color.parseColor("#00FF91")
                    canvas.drawText(mList[i].day.toString(), textLen, baseLineY, mPaint) // 画天数
                    mPaint.color = Color.parseColor("#00FF91")
                    canvas.drawCircle(startX, startY + 15, dp2px(1f).toFloat(), mPaint) // 底部点
                }
            } else {
                mPaint.color = Color.parseColor("#CC000000")
                canvas.drawText(mList[i].day.toString(), textLen, baseLineY, mPaint) // 画天数
            }
        }
    }

    /**
     * 星期
     */
    private fun drawWeek(canvas: Canvas) {
        mPaint.textSize = sp2px(9f).toFloat()
        mPaint.color = Color.parseColor("#99000000")
        mPaint.typeface = Typeface.DEFAULT
        var textLen: Float
        for (i in mWeeks.indices) {
            // Each label is centered in its column by taking half of the leftover width.
            textLen = paddingStart + i * mItemWidth + (mItemWidth - getTextLength(
                mWeeks[i],
                mPaint
            )) / 2
            val baseLineY: Float = dp2px(16f) + getBaseLine(mPaint)
            canvas.drawText(mWeeks[i], textLen, baseLineY, mPaint)
        }
        mPaint.color = Color.parseColor("#FFCCCCCC")
        mPaint.strokeWidth = SizeUtils.dp2px(1f).toFloat()
        // The divider is drawn at 40dp across the full width, ignoring padding; the day rows start
        // below it at 45dp.
        canvas.drawLine(0f, dp2px(40f).toFloat(), width.toFloat(), dp2px(40f).toFloat(), mPaint)
    }

    /**
     * 获取文本相关的信息
     *
     * @param paint 画笔
     * @return 基线y坐标baseLineY
     */
    private fun getBaseLine(paint: Paint): Float {
        val fontMetrics = paint.fontMetrics
        // Returns descent plus half the line height (bottom - top); drawDays adds half of this to
        // the cell center to set its text baseline.
        return fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2
    }

    /**
     * 获取字符串长度
     *
     * @param s     String字符串
     * @param paint Paint画笔
     * @return s的长度
     */
    private fun getTextLength(s: String, paint: Paint): Float {
        return paint.measureText(s)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returns false for multi-touch or when disabled; otherwise it returns true, so MOVE and
        // UP keep arriving.
        if (event.pointerCount > 1 || !mEnable) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                //记录点击区域
                mX = event.x
                mY = event.y
                isClick = true
            }
            MotionEvent.ACTION_MOVE -> if (isClick) {
                // Only vertical drift of more than 50 px cancels the tap; sideways movement does
                // not.
                isClick = Math.abs(event.y - mY) <= 50
            }
            MotionEvent.ACTION_UP -> {
                //记录点击区域
                mX = event.x
                mY = event.y
                onProClick()
            }
            else -> {
            }
        }
        return true
    }

    /**
     * Scans the rectangles in order and reports the first one that strictly contains the point. It
     * passes that rectangle's left edge and vertical center, the index and the bean; no listener
     * or no hit does nothing.
     */
    private fun onProClick() {
        if (!isClick) {
            return
        }
        for (i in mItemRangeList.indices) {
            if ((mX > mItemRangeList[i].minX && mX < mItemRangeList[i].maxX)
                && (mY > mItemRangeList[i].minY && mY < mItemRangeList[i].maxY)
            ) {
                val iY: Float = (mItemRangeList[i].minY + mItemRangeList[i].maxY) / 2
                mListener?.onItemClick(mItemRangeList[i].minX, iY, i, mList[i])
                return
            }
        }
    }

    fun setOnCalendarClickListener(onCalendarClickListener: OnCalendarClickListener?) {
        mListener = onCalendarClickListener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawDate(canvas)
        drawWeek(canvas)
        drawDays(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val screenWidth = ScreenUtils.getScreenWidth()
        // Height is 61dp plus 40dp per row plus 5dp per gap. For example, 6 rows at density 2
        // gives 122.5 + 80.5 × 6 + 10.5 × 5 = 658 px. The width asks for the full screen width,
        // and resolveSize bounds both by the parent's specs.
        val desiredHeight = (dp2px(61f) + dp2px(40f) * mLines + dp2px(5f) * (mLines - 1)).toInt()
        val width = resolveSize(screenWidth, widthMeasureSpec)
        val height = resolveSize(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    fun setData(
        list: ArrayList<DayBean>,
        year: Int,
        month: Int,
        enable: Boolean,
        lines: Int = 6
    ) {
        // An empty list returns early, leaving the previous days, year, month, enable flag and
        // lines unchanged.
        if (list.isNullOrEmpty()) return
        mYear = year
        mMonth = month
        mEnable = enable
        mLines = lines
        mList.clear()
        mList.addAll(list)
        postInvalidate()
        // A relayout is requested because a new lines value changes the measured height.
        requestLayout()
    }

    private fun dp2px(dpValue: Float): Float {
        val scale = context.resources.displayMetrics.density
        // Adds 0.5 without truncating; callers that call toInt() are the ones that round.
        return dpValue * scale + 0.5f
    }

    private fun sp2px(spValue: Float): Float {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return spValue * fontScale + 0.5f
    }

    /**
     * The background has a transparent fill, a 1dp gray border and 6dp rounded corners.
     */
    private fun setBackground() {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.cornerRadius = SizeUtils.dp2px(6f).toFloat()
        //设置颜色
        gradientDrawable.setColor(Color.parseColor("#00000000"))
        gradientDrawable.setStroke(SizeUtils.dp2px(1f), Color.parseColor("#FFCCCCCC")) //设置边框颜色和宽度
        background = gradientDrawable
    }
}
