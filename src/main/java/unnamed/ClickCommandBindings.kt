package unnamed

import android.view.View
import androidx.databinding.BindingAdapter
import com.cydefen.lib_mvvm.widget.lastClickTime

/** Binding adapters every view takes: a click command and a visibility flag. */
object ClickCommandBindings {

    /** With isThrottleFirst, a click within a second of the last one that ran is dropped. */
    @JvmStatic
    @BindingAdapter(value = ["onClickCommand", "isThrottleFirst"], requireAll = false)
    fun onClickCommand(view: View, clickCommand: BindingCommand<Any>?, isThrottleFirst: Boolean) {
        view.setOnClickListener {
            if (isThrottleFirst) {
                val now = System.currentTimeMillis()
                if (now - view.lastClickTime in 0 until 1000) return@setOnClickListener
                view.lastClickTime = now
            }
            clickCommand?.execute(view)
        }
    }

    /** True shows the view, false or null removes it from the layout. */
    @JvmStatic
    @BindingAdapter("isVisible")
    fun isVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }
}
