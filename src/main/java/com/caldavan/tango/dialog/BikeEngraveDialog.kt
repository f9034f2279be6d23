/*
 * A bottom-anchored dialog collects engraving text, limits it with two input filters and passes
 * the trimmed text to an optional callback. newInstance stores the callback. onInitFastData opens
 * the keyboard, installs the filters and wires the confirm button. Blank input gets a toast;
 * otherwise the callback runs and the dialog dismisses, hiding the keyboard first.
 */
package com.caldavan.tango.dialog

import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils
import com.caldavan.tango.R
import com.cydefen.lib_mvvm.base.BaseDialog
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.android.synthetic.main.dialog_bike_engrave.*
import java.util.regex.Pattern

class BikeEngraveDialog : BaseDialog() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_bike_engrave
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    var listener: ((String) -> Unit)?=null


    override fun dismiss() {
        KeyboardUtils.hideSoftInput(et_engrave)
        super.dismiss()
    }
    override fun onInitFastData() {
        KeyboardUtils.showSoftInput(et_engrave)
        // Android applies filters in array order, so the length cap sees the raw insertion and the
        // character check sees only what the cap lets through.
        et_engrave.filters = arrayOf(utf8ByteLengthFilter, emojiFilter)
        tv_confirm.setOnClickListener {
            // The trimmed text is both what gets checked and what the listener receives, so
            // whitespace-only input counts as empty.
            val input = et_engrave.text.toString().trim()
            if (TextUtils.isEmpty(input)){
                ToastManager.instant.showShort(getString(R.string.enter_the_engraving_content))
            }else{
                listener?.invoke(input)
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance(listener: ((String) -> Unit)?= null): BikeEngraveDialog {
            val dialog = BikeEngraveDialog()
            dialog.listener = listener
            return dialog
        }
    }
    private val emojiPattern: Pattern = Pattern.compile(
        "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
        Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
    )
    private val specialCharPattern = "[`\\[\\] ]"
    /**
     * Returning "" drops the whole insertion when any of source matches emojiPattern or contains a
     * backtick, square bracket or space; returning null keeps the insertion as typed.
     */
    private val emojiFilter = InputFilter { source, start, end, dest, dstart, dend ->
        val emojiMatcher = emojiPattern.matcher(source)
        if (emojiMatcher.find()) {
            ToastManager.instant.showShort(Utils.getApp().getString(R.string.emojis_not_allow))
            return@InputFilter ""
        }
        val specialCharMatcher =
            Pattern.compile(specialCharPattern).matcher(source.toString())
        if (specialCharMatcher.find()) {
            ToastManager.instant.showShort(Utils.getApp().getString(R.string.special_characters_not_allow))
            return@InputFilter ""
        }
        null
    }

    // Caps the text at 30 bytes, counting ASCII characters as 1 and all others as 2
    private val utf8ByteLengthFilter = InputFilter { source, start, end, dest, dstart, dend ->
        var destLength = 0
        var srcLegnth = 0
        // Weighs the inserted span; for example, "ab中" weighs 4.
        for (i in start until end) {
            srcLegnth += if (source[i].code > 127) {
                2
            } else {
                1
            }
        }
        // Skips the range being replaced, so overwriting a selection frees its weight before the
        // new text is counted.
        for (i in dest.indices) {
            if (i >= dstart && i < dend) {
                continue
            }
            destLength += if (dest[i].code > 127) {
                2
            } else {
                1
            }
        }
        if (30 - destLength <= 0) {
            ToastManager.instant.showShort("最多输入30字符（15个汉字，30字母）")
            ""
        } else if (30 - destLength < srcLegnth) {
            // Keeps the longest prefix that fits: with 28 used and "ab中" inserted, the budget of 2
            // goes to 1, then 0, then -2 at '中', so "ab" is returned.
            var tempLength = 30 - destLength
            for (i in start until end) {
                tempLength -= if (source[i].code > 127) {
                    2
                } else {
                    1
                }
                if (tempLength < 0) {
                    return@InputFilter source.subSequence(start, i)
                }
            }
            null
        } else {
            null

        }
    }

}
