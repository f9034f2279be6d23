/*
 * A successful delete posts the returned data to the model without touching any dialog.
 */
package com.caldavan.tango.ui.user

import com.caldavan.tango.entity.user.ActiveDataInfo

class DelActiveGradeSuccess(
    private val model: PersonalViewModel
) : (ActiveDataInfo) -> Unit {
    override fun invoke(it: ActiveDataInfo) {
        model.delActiveGradeResult.postValue(it)
    }
}
