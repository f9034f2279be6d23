/*
 * Gives every RecyclerView item the same gap of space pixels on its left and right, so two
 * neighbouring items end up 2 × space apart.
 */
package com.caldavan.tango.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AchievementLevelDecoration (var space: Int ) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        parent.getChildAdapterPosition(view)
        outRect.right = space
        outRect.left = space
    }
}
