/*
 * Confirm handler for a guide dialog. It acts only when color holds Black: it may report the guide
 * item, then stops playback and hides the dialog.
 */
package com.caldavan.tango.ui.user

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.aliyun.player.AliPlayer
import com.caldavan.tango.entity.user.NewUserGuideItemBean

internal class AlterDialogConfirmAction(
    private val confirm: (NewUserGuideItemBean, Boolean) -> Unit,
    private val bean: MutableState<NewUserGuideItemBean?>,
    private val aliPlayer: AliPlayer,
    private val alertDialog: MutableState<Boolean>,
    private val color: MutableState<Color>,
    private val beforeState: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        if (color.value != Color.Black) return
        if (beforeState.value != 2) {
            // bean must be set at this point, or the non-null assertion throws. A beforeState of 2
            // skips the report.
            confirm(bean.value!!, true)
        }
        aliPlayer.stop()
        alertDialog.value = false
    }
}
