/*
 * A failed list load closes the dialog and posts null instead of showing the error message.
 */
package com.caldavan.tango.ui.user

class GetActiveGradeListError(private val model: PersonalViewModel) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        model.dismissDialog()
        model.activeList.postValue(null)
    }
}
