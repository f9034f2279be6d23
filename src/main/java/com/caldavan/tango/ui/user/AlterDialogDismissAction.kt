/*
 * Dismiss handler for the same guide dialog. It always stops the player and hides the dialog, and
 * it reports the guide item through confirm only when color is Black.
 */
package com.caldavan.tango.ui.user

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.aliyun.player.AliPlayer
import com.caldavan.tango.entity.user.NewUserGuideItemBean

internal class AlterDialogDismissAction(
    private val confirm: (NewUserGuideItemBean, Boolean) -> Unit,
    private val bean: MutableState<NewUserGuideItemBean?>,
    private val aliPlayer: AliPlayer,
    private val alertDialog: MutableState<Boolean>,
    private val color: MutableState<Color>,
    private val beforeState: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        if (color.value == Color.Black &&
            beforeState.value != 2
        ) {
            // This throws if bean is null. A beforeState of 2 suppresses the call.
            confirm(bean.value!!, true)
        }
        aliPlayer.stop()
        alertDialog.value = false
    }
}
