/*
 * Failed code check: closes the dialog and posts false, the message, and the scan type paired with
 * null data.
 */
package com.caldavan.tango.ui.user

class CheckActiveCodeError(
    private val model: PersonalViewModel,
    private val scanType: Int
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        model.dismissDialog()
        model.checkActiveCodeResult.postValue(Triple(false, msg, Pair(scanType, null)))
    }
}
