/*
 * Provides a framed form row that shows a label plus one of several content widgets: plain text, a
 * one-line selection, a text input (optionally with a question icon beside the label), a
 * two-option check group, or an image with text. The init block inflates the row layout and reads
 * the XML attributes, and `setStyle` uses them to show or hide the child views and set them up.
 * The shared `mContent` string follows the last text written through the setters. `contentText`
 * reads and writes whichever widget the current `mInfoViewStyle` selects, so the style must be set
 * before content is routed through it.
 */
package com.caldavan.tango.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.ReplacementTransformationMethod
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.caldavan.tango.R
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.android.synthetic.main.view_tango_info_item.view.*
import unnamed.GlideEngine

/**
 * The attribute array `ta` is obtained once, at construction, and kept; `setLabel`, `setStyle` and
 * `setShowLine` read it again each time they are called, using `!!`, so they depend on `obtain`
 * having run.
 */
class TangoInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val TAG = "TangoInfoView"
    private var ta: TypedArray? = null
    private var onCheckedListener: CheckedListener? = null


    /**
     * Holds the last content passed to a setter. The `contentText` getter falls back to it for
     * styles that have no readable text widget of their own.
     */
    private var mContent: String? = ""

    /**
     * 内容最大显示行数
     */
    private var mMaxLine = Int.MAX_VALUE
    /**
     * Reads content, the maximum line count and the label from fixed indices of the `V2`
     * styleable. It then applies the style, which reads further indices, and finally the line
     * limit. If an index is absent, the content stays at its previous value and the line limit
     * becomes `Int.MAX_VALUE`, which means no limit.
     */
    private fun obtain(attrs: AttributeSet?) {
        ta = context.obtainStyledAttributes(attrs, R.styleable.V2)
        mContent = ta?.getString(1) ?: mContent
        mMaxLine = ta?.getInteger(2, Int.MAX_VALUE)
            ?: Int.MAX_VALUE
        setLabel(ta?.getString(6))
        // `mContent` is read before this call so that `setStyle` can push it into the widget the
        // style selects.
        setStyle(ta?.getInt(0, SHOW) ?: SHOW)
        setContentMaxLine()
    }

    /**
     * Keeps the two options exclusive and reports them as 1 or 2. Any checked id other than
     * `cb_one` counts as option 2.
     */
    private fun setCheckListener() {
        ll_check.setOnCheckedChangeListener { group, i ->
            if (i == R.id.cb_one) {
                cb_one.setChecked(true)
                cb_two.setChecked(false)
                onCheckedListener?.setOnCheckedChangeListener(1)
            } else {
                cb_one.setChecked(false)
                cb_two.setChecked(true)
                onCheckedListener?.setOnCheckedChangeListener(2)
            }
        }
    }



    /**
     * Configures `et_input` for one of the `TYPE_*` values. Values it does not recognise leave the
     * field unchanged.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setInputType(type: Int) {
        when (type) {
            TYPE_TEXT -> {
                findViewById<EditText>(R.id.et_input).setInputType(InputType.TYPE_CLASS_TEXT)
            }
            TYPE_NUMBER -> {
                findViewById<EditText>(R.id.et_input).setInputType(
                    InputType.TYPE_CLASS_NUMBER)
            }
            TYPE_LETTER_OR_NUMBER -> {
                // Accepts only ASCII digits and letters, so characters such as spaces, punctuation
                // or non-Latin letters typed into the field are dropped.
                findViewById<EditText>(R.id.et_input).setKeyListener(
                    DigitsKeyListener.getInstance(
                        "1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ")
                )
                // Changes only how the text is displayed. The text itself keeps the typed
                // lowercase letters, so `contentText` returns them in lowercase.
                findViewById<EditText>(R.id.et_input).setTransformationMethod(
                    InputLowerToUpper())
            }
            TYPE_ADDRESS -> {
                findViewById<EditText>(R.id.et_input).setInputType(
                    InputType.TYPE_CLASS_TEXT)
                // Assigning the `filters` array replaces any filters set earlier, including the
                // `LengthFilter` and limit filter from `setInputLength`. The fixed limit of 240
                // then applies.
                findViewById<EditText>(R.id.et_input).filters = arrayOf(utf8ByteLengthFilter,
                    emojiFilter)
                findViewById<EditText>(R.id.et_input).setSingleLine(false)
                findViewById<EditText>(R.id.et_input).gravity = Gravity.END or Gravity.TOP
                findViewById<EditText>(R.id.et_input).setMaxLines(3)
                findViewById<EditText>(R.id.et_input).setPadding(0,
                    SizeUtils.sp2px(14F),
                    0,
                    SizeUtils.sp2px(14F))
            }
        }
    }

    /**
     * 小写字母转大写
     */

    class InputLowerToUpper : ReplacementTransformationMethod()  {

        /**
         * The two arrays map by position, so each character in the original array is displayed as
         * the character at the same index in the replacement array. Both arrays must keep the same
         * length and order.
         */
        override fun getOriginal(): CharArray {
            return charArrayOf('a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i',
                'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v',
                'w', 'x', 'y', 'z')
        }

        override fun getReplacement(): CharArray {
            return charArrayOf('A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I',
                'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V',
                'W', 'X', 'Y', 'Z')
        }

    }


    private fun setQuestionListener() {
        tv_label_img.setOnClickListener {
            onQuestionListener?.onClick(it)
        }
    }

    /**
     * Called when the label image is clicked. It is wired only when the style is `INPUT_QUESTION`.
     */
    private var onQuestionListener: OnClickListener? = null
    fun setOnQuestionListener(onCheckedListener: OnClickListener) {
        this.onQuestionListener = onCheckedListener
    }

    /**
     * Decides which widget the `contentText` getter and setter use. `setStyle` assigns it before
     * it configures any views.
     */
    var mInfoViewStyle = 0

    companion object {
        /**
         * 展示
         */
        const val SHOW = 0

        /**
         * 输入框
         */
        const val INPUT = 1

        /**
         * 选择
         */
        const val SELECT = 2;

        /**
         * 单选
         */
        const val CHECK = 3;

        /**
         * 图文展示
         */
        const val SHOW_IMG_TEXT = 4;

        /**
         * 带问号说明的输入框
         */
        const val INPUT_QUESTION = 5;


        /**
         * Values read by `setShowLine` to show or hide the divider `iv_line`.
         */
        const val LINE_VISIBLE = 0
        const val LINE_GONE = 1


        /**
         * 仅可输入数字
         */
        const val TYPE_NUMBER = 1

        /**
         * 可输入数字和字母
         */
        const val TYPE_LETTER_OR_NUMBER = 2

        /**
         * 地址，多行输入
         */
        const val TYPE_ADDRESS = 3

        const val TYPE_TEXT = 0
    }


    //过滤emoji或者其他非文字类型的字符
    private val emojiFilter = InputFilter { source, start, end, dest, dstart, dend ->
        for (index in start until end) {
            // If any inserted character is a surrogate (as in most emoji), another symbol or a
            // non-spacing mark, the whole inserted chunk is rejected. Returning `null` keeps the
            // input unchanged.
            val type = Character.getType(source[index])
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt() || type == Character.NON_SPACING_MARK.toInt()) {
                return@InputFilter ""
            }
        }
        null
    }

    //按长度限制输入，ASCII字符计1，其他字符计2，最多240
    private val utf8ByteLengthFilter = InputFilter { source, start, end, dest, dstart, dend ->
        var sourceCount = 0
        for (i in start until end) {
            // Weighs the incoming text: a character below 128 counts 1, any other UTF-16 unit
            // counts 2. A surrogate pair therefore counts 4.
            sourceCount += if (source[i].toInt() < 128) 1 else 2
        }
        var destCount = 0
        for (i in dest.indices) {
            // Counts only the characters of the existing text that survive the edit, skipping the
            // range `dstart until dend` being replaced.
            if (i < dstart || i >= dend) {
                destCount += if (dest[i].toInt() < 128) 1 else 2
            }
        }
        val fMaxLength = 240
        var keep = fMaxLength - destCount

        // When nothing remains of the 240 budget, the insertion is discarded and a toast is shown.
        if (keep <= 0) {
            ToastManager.instant.showShort("最多输入240字符")
            ""
        } else if (keep < sourceCount) {
            var result: CharSequence? = null
            for (i in start until end) {
                keep -= if (source[i].toInt() < 128) 1 else 2
                if (keep < 0) {
                    result = source.subSequence(start, i)
                    break
                }
            }
            result
        } else {
            null
        }
    }

    /**
     * Applies the attribute line limit, with an end ellipsis, to both text views and the input.
     * The default `Int.MAX_VALUE` leaves the views untouched.
     */
    fun setContentMaxLine() {
        //设置最大显示行数
        if (mMaxLine < Int.MAX_VALUE) {
            tv_show.setMaxLines(mMaxLine)
            tv_show.setEllipsize(TextUtils.TruncateAt.END)
            tv_select_content.setMaxLines(mMaxLine)
            tv_select_content.setEllipsize(TextUtils.TruncateAt.END)
            et_input.setMaxLines(mMaxLine)
        }
    }


    var contentText: String?
        get() {
            // The INPUT and INPUT_QUESTION text is trimmed. CHECK and SHOW_IMG_TEXT return the last
            // stored mContent, not what is on screen.
            when (mInfoViewStyle) {
                SHOW -> return tv_show.text.toString()
                INPUT, INPUT_QUESTION -> return et_input.text.toString().trim()
                SELECT -> return tv_select_content.text.toString()
            }
            return mContent
        }
        set(mContent) {
            this.mContent = mContent
            when (mInfoViewStyle) {
                SHOW -> setShow(mContent)
                INPUT, INPUT_QUESTION -> setInputText(mContent)
                SELECT -> setSelectText(mContent)
            }
        }

    /**
     * Updates `mContent` along with the shown text, unlike the three-argument `setShow`.
     */
    fun setShow(mContent: String?) {
        this.mContent = mContent
        tv_show.setText(this.mContent)
    }

    fun setLabel(str: String?) {
        tv_label.setText(str)
        // Size and colour come from the kept attribute array, so calling this after construction
        // also resets any size or colour set in code.
        tv_label.setTextSize(ta?.getFloat(8, 14F)!!)
        tv_label.setTextColor(ta?.getColor(7, Color.BLACK)!!)
    }

    fun setInputHint(str: String?) {
        et_input.setHint(str)
    }

    fun setInputText(mContent: String?) {
        this.mContent = mContent
        et_input.setText(this.mContent)
    }

    /**
     * Builds the same weighted limit filter as the 240 filter, but around `maxLength`, and pairs
     * it with a plain character-count limit. A `maxLength` of zero or less leaves the existing
     * filters as they are.
     */
    fun setInputLength(maxLength: Int) {
        val utf8ByteLengthFilter = InputFilter { source, start, end, dest, dstart, dend ->
            var sourceCount = 0
            for (i in start until end) {
                sourceCount += if (source[i].toInt() < 128) 1 else 2
            }
            var destCount = 0
            for (i in dest.indices) {
                if (i < dstart || i >= dend) {
                    destCount += if (dest[i].toInt() < 128) 1 else 2
                }
            }
            val fMaxLength = maxLength
            var keep = fMaxLength - destCount

            if (keep <= 0) {
                ToastManager.instant.showShort("最多输入" + maxLength + "字符")
                ""
            } else if (keep < sourceCount) {
                var result: CharSequence? = null
                for (i in start until end) {
                    keep -= if (source[i].toInt() < 128) 1 else 2
                    if (keep < 0) {
                        result = source.subSequence(start, i)
                        break
                    }
                }
                result
            } else {
                null
            }
        }

        if (maxLength > 0) {
            findViewById<EditText>(R.id.et_input).filters = arrayOf(
                InputFilter.LengthFilter(maxLength),
                utf8ByteLengthFilter)
        }
    }

    fun setInputListener(t: TextWatcher) {
        findViewById<EditText>(R.id.et_input).addTextChangedListener(t)
    }

    fun setInputOnFocusChangeListener(l: OnFocusChangeListener) {
        findViewById<EditText>(R.id.et_input).setOnFocusChangeListener { view, hasFocus ->
            l.onFocusChange(view, hasFocus)
        }
    }

    /**
     * Shows only the views the style needs and seeds them from `mContent` and the attributes. An
     * unknown style still sets `mInfoViewStyle` and the divider, but changes no visibility.
     */
    fun setStyle(style: Int) {
        mInfoViewStyle = style
        when (style) {
            SHOW -> {
                tv_show.setVisibility(VISIBLE)
                iv_img.setVisibility(GONE)
                et_input.setVisibility(GONE)
                ll_select.setVisibility(GONE)
                ll_check.setVisibility(GONE)
                tv_show.setText(mContent)
                tv_show.setTextSize(ta?.getFloat(12, 14F)!!)
                tv_show.setTextColor(ta?.getColor(11,
                    Color.parseColor("#99000000"))!!)
            }
            SELECT -> {
                tv_show.setVisibility(GONE)
                iv_img.setVisibility(GONE)
                et_input.setVisibility(GONE)
                ll_select.setVisibility(VISIBLE)
                ll_check.setVisibility(GONE)

                setSelectHint(ta?.getString(9) ?: "")
                setSelectText(mContent)
            }
            INPUT -> {
                tv_show.setVisibility(GONE)
                iv_img.setVisibility(GONE)
                et_input.setVisibility(VISIBLE)
                ll_select.setVisibility(GONE)
                ll_check.setVisibility(GONE)

                setInputText(mContent)
                setInputHint(ta?.getString(3) ?: "")
                // The length filters are installed before the input type. That way `TYPE_ADDRESS`
                // can replace them with its own pair of filters.
                setInputLength(ta?.getInt(4, Int.MAX_VALUE)!!)
                setInputType(ta?.getInt(5, TYPE_TEXT)!!)
            }
            CHECK -> {
                tv_show.setVisibility(GONE)
                iv_img.setVisibility(GONE)
                et_input.setVisibility(GONE)
                ll_select.setVisibility(GONE)
                ll_check.setVisibility(VISIBLE)

                // Only this style registers the check-group listener, so `setCheckedListener`
                // receives no callbacks in the other styles.
                setCheckListener()
            }
            SHOW_IMG_TEXT -> {
                tv_show.setVisibility(VISIBLE)
                iv_img.setVisibility(VISIBLE)
                et_input.setVisibility(GONE)
                ll_select.setVisibility(GONE)
                ll_check.setVisibility(GONE)
            }
            INPUT_QUESTION -> {
                tv_label_img.setVisibility(VISIBLE)
                tv_show.setVisibility(GONE)
                iv_img.setVisibility(GONE)
                et_input.setVisibility(VISIBLE)
                ll_select.setVisibility(GONE)
                ll_check.setVisibility(GONE)


                setInputText(mContent)
                setInputHint(ta?.getString(3) ?: "")
                setInputLength(ta?.getInt(4, Int.MAX_VALUE)!!)
                setInputType(ta?.getInt(5, TYPE_TEXT)!!)
                setQuestionListener()
            }
        }
        // The divider is applied for every style, defaulting to visible.
        setShowLine(ta?.getInt(10, LINE_VISIBLE)!!)

    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(et_input)
    }

    fun setShowLine(visible: Int) {
        when (visible) {
            LINE_VISIBLE -> iv_line.setVisibility(VISIBLE)
            LINE_GONE -> iv_line.setVisibility(GONE)
        }
    }


    /**
     * A blank URL leaves the current image in place. Otherwise the image is loaded through
     * `GlideEngine` with `ic_default_header` as the placeholder resource.
     */
    fun setShowImgText(url: String, mContent: String?) {
        this.mContent = mContent
        tv_show.text = this.mContent
        if (url.isNotBlank()) {
            GlideEngine.createGlideEngine().loadImage(context, url,
                R.mipmap.ic_default_header,
                iv_img)
        }

    }

    fun setShowImgText(@DrawableRes res: Int, mContent: String?) {
        this.mContent = mContent
        tv_show.text = this.mContent
        // Passing -1 shows `ic_default_header` instead of a caller resource.
        if (res != -1) iv_img.setImageResource(res)
        else iv_img.setImageResource(R.mipmap.ic_default_header)

    }

    /**
     * Only styles `tv_show` and sets its text; `mContent` is not updated. The `SHOW` getter still
     * sees the new text because it reads `tv_show` directly.
     */
    fun setShow(show: String?, fFont: Float, @ColorInt mColor: Int) {
        tv_show.setTextColor(mColor)
        tv_show.setTextSize(fFont)
        tv_show.setText(show)
    }


    fun setSelectHint(str: String?) {
        // Clears the current text so that the new hint is visible.
        tv_select_content.text = ""
        tv_select_content.hint = str
    }


    fun setSelectText(mContent: String?) {
        this.mContent = mContent
        tv_select_content.text = this.mContent
    }


    /**
     * 设置两个选项的文字
     */
    fun setCheckText(vararg text: String) {
        // Only the first two strings are used, and setting them also resets the selection to
        // option 1. A call with fewer than two strings only logs a message.
        if (text.size > 1) {
            for (i in 0 until text.size) {
                when (i) {
                    0 -> cb_one.text = text[i]
                    1 -> cb_two.text = text[i]
                }
            }
            setCurrentCheck(1)
        } else {
            Log.i(TAG, "可变数组小于两项")
        }
    }

    /**
     * 设置当前
     */
    fun setCurrentCheck(check: Int) {
        when (check) {
            1 -> {
                cb_one.isChecked = true
                cb_two.isChecked = false
            }
            2 -> {
                cb_one.isChecked = false
                cb_two.isChecked = true
            }
            else -> {
                cb_one.isChecked = true
                cb_two.isChecked = false
            }
        }
    }

    /**
     * 获取当前选中位置
     */
    fun getCurrentCheck(): Int {
        // If neither box is checked, the result is still 1, the same default `setCurrentCheck`
        // uses for unknown values.
        if (cb_one.isChecked) return 1
        else if (cb_two.isChecked) return 2
        return 1
    }

    /**
     * 自定义 选择监听
     */
    interface CheckedListener {
        fun setOnCheckedChangeListener(check: Int)
    }

    fun setCheckedListener(onCheckedListener: CheckedListener) {
        this.onCheckedListener = onCheckedListener
    }

    /**
     * This block runs after the property initialisers written above it, so both input filters
     * already exist when `obtain` may reach `setInputType` with `TYPE_ADDRESS`. Inflating the
     * layout must come first, because `obtain` touches the inflated child views.
     */
    init {
        View.inflate(context, R.layout.view_tango_info_item,this)
        obtain(attrs)
    }




}
