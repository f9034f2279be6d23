/*
 * Handles a failed active-grade add by closing the model's dialog and toasting the returned
 * message.
 */
package com.caldavan.tango.ui.user

import com.cydefen.lib_mvvm.utils.ToastManager

class AddActiveGradeError(private val model: PersonalViewModel) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        model.dismissDialog()
        ToastManager.instant.showShort(msg)
    }
}
