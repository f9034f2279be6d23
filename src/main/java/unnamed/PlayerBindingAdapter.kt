package unnamed

import androidx.databinding.BindingAdapter
import com.cydefen.lib_mvvm.bean.PartyBean
import com.cydefen.lib_mvvm.widget.AliPlayView

/** Binding adapter that gives the player view the party whose video it plays. */
object PlayerBindingAdapter {

    @JvmStatic
    @BindingAdapter("dataSource")
    fun setDataSource(playView: AliPlayView, data: PartyBean?) {
        data?.let { playView.setDataSource(it) }
    }
}
