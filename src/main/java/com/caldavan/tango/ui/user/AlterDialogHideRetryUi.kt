/*
 * Callback that hides the retry UI by setting its flag to false.
 */
package com.caldavan.tango.ui.user

import androidx.compose.runtime.MutableState

internal class AlterDialogHideRetryUi(
    private val showRetryUI: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showRetryUI.value = false
    }
}
