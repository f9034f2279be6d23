/*
 * Copies the player's loading state into a Compose flag, which is true from loading begin to
 * loading end. Progress updates are ignored.
 */
package com.caldavan.tango.ui.user

import androidx.compose.runtime.MutableState
import com.aliyun.player.IPlayer

class LoadingStatusListener(
    private val loading: MutableState<Boolean>
) : IPlayer.OnLoadingStatusListener {
    override fun onLoadingBegin() {
        loading.value = true
    }

    override fun onLoadingProgress(percent: Int, netSpeed: Float) = Unit

    override fun onLoadingEnd() {
        loading.value = false
    }
}
