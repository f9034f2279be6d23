/*
 * Ties an AliPlayer to a SurfaceHolder's lifecycle. It attaches the surface when it is created,
 * forwards size changes, and detaches it with null when the surface is destroyed.
 */
package com.caldavan.tango.ui.user

import android.view.SurfaceHolder
import com.aliyun.player.AliPlayer

class SurfaceHolderCallback(
    private val player: AliPlayer
) : SurfaceHolder.Callback {
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        player.surfaceChanged()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        player.setSurface(holder.surface)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        player.setSurface(null)
    }
}
