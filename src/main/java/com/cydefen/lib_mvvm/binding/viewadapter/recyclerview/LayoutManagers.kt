package com.cydefen.lib_mvvm.binding.viewadapter.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Layout managers a layout can name for its RecyclerView. */
object LayoutManagers {

    fun interface LayoutManagerFactory {
        fun create(recyclerView: RecyclerView): RecyclerView.LayoutManager
    }

    @JvmStatic
    fun linear(orientation: Int, reverseLayout: Boolean) = LayoutManagerFactory {
        LinearLayoutManager(it.context, orientation, reverseLayout)
    }
}
