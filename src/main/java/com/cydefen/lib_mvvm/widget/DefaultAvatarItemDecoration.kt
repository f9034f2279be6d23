/*
 * Adds a top offset of space pixels above every RecyclerView item, including the first; the other
 * sides are not set.
 */
package com.cydefen.lib_mvvm.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * @description:头像间距
 */
class DefaultAvatarItemDecoration(var space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = space
    }
}
