package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/** A click on a party inside a recommendation row of the party tab. */
fun interface OnPartyItemClickListener {
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
