/*
 * Collects a custom invite password in a full-width dialog pinned to the bottom of the screen, and
 * passes it out only after a second confirmation dialog. Each insertion goes through two
 * InputFilters in array order: first a weighted length budget of 30, then a filter that rejects
 * emoji and the listed special characters. Two TextWatchers warn when the length reaches 30 and
 * switch the create button between a dim, unclickable state and an active one. Tapping create
 * checks for empty text, hides the keyboard, and opens CommonTipsDialog; the listener gets the
 * typed text only when that dialog reports 1. onCreateDialog returns KeyboardHidingDialog, so
 * every dismiss also closes the soft keyboard.
 */
package com.caldavan.tango.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.caldavan.tango.R
import com.caldavan.tango.widget.ETextWithDelete
import com.caldavan.tango.widget.TangoInfoView
import com.cydefen.lib_mvvm.base.BaseDialog
import com.cydefen.lib_mvvm.utils.ToastManager

import kotlinx.android.synthetic.main.dialog_create_custom_pwd.*

import java.util.regex.Pattern

class CreateCustomPwdDialog : BaseDialog() {

    /**
     * Hides the keyboard before super.dismiss, while the dialog's views still exist and
     * et_invite_pwd can still be looked up by id.
     */
    class KeyboardHidingDialog(context: Context) : Dialog(context) {
        override fun dismiss() {
            // 强制隐藏键盘
            KeyboardUtils.hideSoftInput(findViewById<ETextWithDelete>(R.id.et_invite_pwd))
            super.dismiss()
        }
    }

    companion object Factory {
        fun newInstance(listener: ((String) -> Unit)? = null): CreateCustomPwdDialog {
            return CreateCustomPwdDialog().apply {
                this.listener = listener
            }
        }
    }

    // 回调
    var listener: ((password: String) -> Unit)? = null

    /**
     * Counts plain characters with s.length, not the weighted units, so it toasts on every edit
     * once the text is 30 or more characters long.
     */
    class PwdLengthWatcher : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // 不需要
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // 不需要
        }

        override fun afterTextChanged(s: android.text.Editable?) {
            if (s != null && s.length >= 30) {
                ToastManager.instant
                    .showShort(
                        "最多输入30字符（15个汉字，30字母）"
                    )
            }
        }
    }

    // 过滤表情符号
    private val emojiPattern =
        Pattern.compile(
            "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
            Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
        )

    /**
     * The character class also contains the digits 0–9, so digits are rejected along with the
     * punctuation.
     */
    private val specialCharsRegex =
        "[0123456789`~!@#\$%^&*()+\\-=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]"

    // 表情过滤器
    private var emojiFilter = InputFilter { source, start, end, dest, dstart, dend ->
        val matcher = emojiPattern.matcher(source)
        // When any match is found, the whole inserted chunk is dropped by returning "". Returning
        // null accepts the source unchanged. The special-character pattern is compiled again on
        // each call.
        if (matcher.find()) {
            ToastManager.instant.showShort(Utils.getApp().getString(R.string.emojis_not_allow))
            return@InputFilter ""
        }
        return@InputFilter if (Pattern.compile(specialCharsRegex).matcher(source.toString()).find()) {
            ToastManager.instant.showShort(Utils.getApp().getString(R.string.special_characters_num_not_allow))
            ""
        } else null
    }

    // utf-8长度过滤器（中文2，英文1，最多30）
    private var utf8ByteLengthFilter = InputFilter { source, start, end, dest, dstart, dend ->
        var destLen = 0
        // Counts only the characters that survive the edit, meaning those outside the replaced
        // range [dstart, dend). A char below 128 costs 1 unit and any other char costs 2, so a
        // surrogate-pair emoji costs 4.
        for (i in dest.indices) {
            if (i < dstart || i >= dend) {
                destLen += if (dest[i].code < 128) 1 else 2
            }
        }
        var sourceLen = 0
        for (i in start until end) {
            sourceLen += if (source[i].code < 128) 1 else 2
        }
        // Example: 28 units already kept and "中国" typed gives sourceLen 4 and keep 2. The loop
        // reaches resultLen 4 at the second char, 2 − 4 < 0, so only "中" is returned. When keep is
        // at least sourceLen, no branch fires and null accepts the input.
        var keep = 30 - destLen
        if (keep <= 0) {
            ToastManager.instant.showShort(
                "最多输入30字符（15个汉字，30字母）"
            )
            return@InputFilter ""
        } else if (keep < sourceLen) {
            var resultLen = 0
            for (i in start until end) {
                resultLen += if (source[i].code < 128) 1 else 2
                if (keep - resultLen < 0) {
                    return@InputFilter source.subSequence(start, i)
                }
            }
        }
        null
    }

    override fun getLayoutId(): Int = R.layout.dialog_create_custom_pwd

    /**
     * The dialog is full screen width, sits at the bottom, and has the fixed height below.
     */
    override fun getGravity(): Int = android.view.Gravity.BOTTOM

    override fun getDialogWidth(): Int = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()

    override fun getDialogHeight(): Int {
        return SizeUtils.dp2px(132f)  // 高度固定为132dp
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return KeyboardHidingDialog(requireContext())
    }

    override fun onInitFastData() {
        // Assigning the array replaces any filters already on the view. Android passes each
        // filter's result to the next, so the emoji check sees the text after the length trim.
        et_invite_pwd.filters = arrayOf(utf8ByteLengthFilter, emojiFilter)
        // 显示时自动转大写
        et_invite_pwd.transformationMethod = TangoInfoView.InputLowerToUpper()
        // 添加文本长度监听器
        et_invite_pwd.addTextChangedListener(PwdLengthWatcher())
        tv_create.setOnClickListener {
            val password = et_invite_pwd.text.toString()
            // The watcher below only disables the button after a text change, so on first show the
            // button is clickable even when empty; this check covers that case.
            if (password.isEmpty()) {
                ToastManager.instant.showShort("邀请口令不能为空")
                return@setOnClickListener
            }

            // 隐藏键盘
            KeyboardUtils.hideSoftInput(et_invite_pwd)

            // This dialog is not dismissed here. The confirmation is shown on
            // childFragmentManager, and the password captured at tap time is passed on only when
            // its callback gets 1.
            CommonTipsDialog.newInstance(
                "确认创建",
                "最多创建6条口令\n创建后口令不可修改，不可删除",
                "取消",
                "确认",
                { confirm ->
                    if(confirm == 1) {
                        listener?.invoke(password)
                    }
                }
            ).show(childFragmentManager, "CommonTipsDialog")
        }

        et_invite_pwd.addTextChangedListener(object :
            android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                if (s.isNullOrEmpty()) {
                    // An empty field dims the button and makes it unfocusable and unclickable. Any
                    // text restores the darker colour and re-enables clicks.
                    tv_create.setTextColor(android.graphics.Color.parseColor("#33000000"))
                    tv_create.isFocusable = false
                    tv_create.isClickable = false
                } else {
                    tv_create.setTextColor(android.graphics.Color.parseColor("#99000000"))
                    tv_create.isFocusable = true
                    tv_create.isClickable = true
                }
            }

        })

        // 自动弹出键盘
        KeyboardUtils.showSoftInput(et_invite_pwd)

    }

}
