/*
 * Failure path: runs the given cleanup lambda first, then toasts the server message.
 */
package com.caldavan.tango.ui.user

import com.cydefen.lib_mvvm.utils.ToastManager

class GetMobileSubjectInfoError(private val error: () -> Unit) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        error()
        ToastManager.instant.showShort(msg)
    }
}
