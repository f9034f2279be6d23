/*
 * Lets the user edit a nickname taken from the "nickname" extra, capped at 16 characters. Tapping
 * the toolbar's right button returns the trimmed text under result code 1000 in a "nickname"
 * extra. Empty input only shows a toast and keeps the screen open.
 */
package com.caldavan.tango.ui.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.ActivityUpdateNicknameBinding
import com.caldavan.tango.ui.EmptyViewModel
import com.cydefen.lib_mvvm.base.BaseToolbarActivity
import com.cydefen.lib_mvvm.utils.ToastManager
import android.text.InputFilter.LengthFilter

class UpdateNicknameActivity : BaseToolbarActivity<ActivityUpdateNicknameBinding, EmptyViewModel>() {

    /**
     * Read lazily on first use in initViews; null when the extra is absent.
     */
    val nickname: String? by lazy {
        intent.getStringExtra("nickname")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_update_nickname

    override fun getToolbarTitleText(): String = getString(R.string.change_nickname)

    override fun getToolbarRightTv(): String = getString(R.string.confirm)

    override fun initVariableId(): Int = BR.viewModel

    override fun initViews() {
        // The filter is set before setText, so a longer incoming nickname is cut to 16 characters
        // too.
        binding.etNickname.filters = arrayOf(LengthFilter(16))
        binding.etNickname.setText(nickname)
        // Places the cursor after the text the length filter kept; with no "nickname" extra the field is empty
        // and the cursor sits at 0.
        binding.etNickname.setSelection(binding.etNickname.length())
        KeyboardUtils.showSoftInput(binding.etNickname)
    }

    override fun onRightButtonClick() {
        super.onRightButtonClick()
        // Trimming makes whitespace-only input count as empty below.
        val newNickname = binding.etNickname.text.toString().trim()
        if (TextUtils.isEmpty(newNickname)) {
            ToastManager.instant.showShort("昵称不能为空")
            return
        }
        KeyboardUtils.hideSoftInput(binding.etNickname)
        // 1000 is not RESULT_OK (-1), so the caller has to compare against 1000.
        setResult(1000, Intent().putExtra("nickname", newNickname))
        finish()
    }
}
