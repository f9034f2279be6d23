package unnamed

import android.widget.CheckBox
import androidx.databinding.BindingAdapter

/** Binding adapter that hands a check box's new state to a command. */
object CheckBoxBindingAdapter {

    @JvmStatic
    @BindingAdapter("checkedChanged")
    fun setCheckedChanged(checkBox: CheckBox, checkedChanged: BindingCommand<Boolean>?) {
        checkBox.setOnCheckedChangeListener { _, isChecked -> checkedChanged?.execute(isChecked) }
    }
}
