/*
 * A shared do-nothing callback for dialog slots that require a function.
 */
package com.caldavan.tango.ui.user

internal object AchievementDialogNoOp : () -> Unit {
    override fun invoke() = Unit
}
