/*
 * A failed active-grade delete only toasts the message; no dialog is dismissed here.
 */
package com.caldavan.tango.ui.user

import com.cydefen.lib_mvvm.utils.ToastManager

object DelActiveGradeError : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        ToastManager.instant.showShort(msg)
    }
}
