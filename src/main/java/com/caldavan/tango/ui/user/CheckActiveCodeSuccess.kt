/*
 * Successful code check: closes the dialog and posts a result in the same shape the error callback
 * uses.
 */
package com.caldavan.tango.ui.user

import com.caldavan.tango.R
import com.caldavan.tango.entity.user.ActiveDataInfo
import unnamed.AppContext

class CheckActiveCodeSuccess(
    private val model: PersonalViewModel,
    private val scanType: Int
) : (ActiveDataInfo) -> Unit {
    override fun invoke(it: ActiveDataInfo) {
        model.dismissDialog()
        // The Triple carries the success flag, a localized message and the scan type paired with
        // the returned data.
        model.checkActiveCodeResult.postValue(
            Triple(
                true,
                AppContext.context.getString(R.string.scan_succeed),
                Pair(scanType, it)
            )
        )
    }
}
