/*
 * A failed ride overview load only toasts the message; the ride data in the model is left
 * unchanged.
 */
package com.caldavan.tango.ui.user

import com.cydefen.lib_mvvm.utils.ToastManager

object GetRideOverViewError : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        ToastManager.instant.showShort(msg)
    }
}
