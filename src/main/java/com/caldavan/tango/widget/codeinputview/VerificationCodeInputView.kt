package com.caldavan.tango.widget.codeinputview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

/**
 * 验证码输入框: takes a code of [CODE_LENGTH] digits; each change goes to onInput, and the
 * whole code to onComplete once the last digit is typed.
 */
class VerificationCodeInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnInputListener {
        fun onInput(s: String?)
        fun onComplete(s: String?)
    }

    private var listener: OnInputListener? = null

    private val editText = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        gravity = Gravity.CENTER
        letterSpacing = 1f
        textSize = 24f
    }

    init {
        orientation = HORIZONTAL
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString() ?: ""
                listener?.onInput(code)
                if (code.length == CODE_LENGTH) listener?.onComplete(code)
            }
        })
    }

    fun setOnInputListener(listener: OnInputListener) {
        this.listener = listener
    }

    fun showSoftInput() {
        editText.requestFocus()
        imm().showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun closeSoftInput() {
        imm().hideSoftInputFromWindow(editText.windowToken, 0)
    }

    private fun imm() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    companion object {
        const val CODE_LENGTH = 6
    }
}
