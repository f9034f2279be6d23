/*
 * Posts the user's active level straight to the model, with no dialog handling.
 */
package com.caldavan.tango.ui.user

import com.caldavan.tango.entity.user.ActiveUserLevel

class GetUserActiveLevelSuccess(
    private val model: PersonalViewModel
) : (ActiveUserLevel) -> Unit {
    override fun invoke(it: ActiveUserLevel) {
        model.userActiveLevel.postValue(it)
    }
}
