/*
 * Team-code dialog built on BaseDialog. Its views are looked up in onInitFastData with
 * requireView, so that hook must run after the view exists. Confirm passes the trimmed code to
 * onCode only when it is not empty, and any edit hides the error line again.
 */
package com.caldavan.tango.ui.team

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.caldavan.tango.R
import com.cydefen.lib_mvvm.base.BaseDialog

/**
 * 输入组队口令: hands the entered code to onCode; the caller dismisses the dialog on a join or
 * shows the server's message through showErrorText.
 */
class JoinTeamDialog(private val onCode: (String) -> Unit) : BaseDialog() {

    override fun getLayoutId(): Int = R.layout.dialog_join_team

    override fun onInitFastData() {
        val codeView = requireView().findViewById<EditText>(R.id.join_team_code)
        codeView.doAfterTextChanged { showErrorText(false, "") }
        requireView().findViewById<View>(R.id.join_team_confirm).setOnClickListener {
            val code = codeView.text.toString().trim()
            if (code.isNotEmpty()) onCode(code)
        }
        requireView().findViewById<View>(R.id.join_team_close).setOnClickListener { dismiss() }
    }

    fun showErrorText(show: Boolean, msg: String) {
        // view is null once the dialog's view is gone, and the call then does nothing.
        view?.findViewById<TextView>(R.id.join_team_error)?.apply {
            text = msg
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
