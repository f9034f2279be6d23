package unnamed

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.BindingAdapter

/** Binding adapter that hands an edit text's text to a command after every change. */
object TextBindingAdapter {

    @JvmStatic
    @BindingAdapter("textChanged")
    fun addTextChangedListener(editText: EditText, textChanged: BindingCommand<String>?) {
        editText.doAfterTextChanged { textChanged?.execute(it.toString()) }
    }
}
