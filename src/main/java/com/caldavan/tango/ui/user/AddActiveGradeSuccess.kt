/*
 * On success, closes the dialog and posts the session the caller selected, which may be null; the
 * response itself is ignored.
 */
package com.caldavan.tango.ui.user

import com.caldavan.tango.entity.user.MatchSessionList

class AddActiveGradeSuccess(
    private val model: PersonalViewModel,
    private val selectSession: MatchSessionList?
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        model.dismissDialog()
        model.addActiveGradeResult.postValue(selectSession)
    }
}
