/*
 * Pads each RecyclerView item by space pixels on its left and right only; for example, space = 8
 * leaves 16 pixels between neighbours.
 */
package com.caldavan.tango.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AchievementLogoDecoration (var space: Int ) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.right = space
        outRect.left = space
    }
}
