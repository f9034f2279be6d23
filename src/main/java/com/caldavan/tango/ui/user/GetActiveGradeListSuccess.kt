/*
 * A successful list load closes the dialog and posts the returned data to the model's list.
 */
package com.caldavan.tango.ui.user

import com.caldavan.tango.entity.user.ActiveDataInfo

class GetActiveGradeListSuccess(
    private val model: PersonalViewModel
) : (ActiveDataInfo) -> Unit {
    override fun invoke(it: ActiveDataInfo) {
        model.dismissDialog()
        model.activeList.postValue(it)
    }
}
