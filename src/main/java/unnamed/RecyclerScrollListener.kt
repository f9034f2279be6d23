/*
 * Callbacks for RecyclerView scroll offsets and scroll-state changes, plus a hook to detach from a
 * snap helper.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

interface RecyclerScrollListener {

    fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int)

    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)

    fun detachToSnapHelper()

}
