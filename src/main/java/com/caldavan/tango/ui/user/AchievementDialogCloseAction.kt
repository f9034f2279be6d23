/*
 * Hides the achievement dialog by clearing its flag, then runs the given click callback.
 */
package com.caldavan.tango.ui.user

import androidx.compose.runtime.MutableState

internal class AchievementDialogCloseAction(
    private val showDialog: MutableState<Boolean>,
    private val click: () -> Unit
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        click()
    }
}
