/*
 * Maps a cast status code to a short toast. Codes without a mapped string, and a null context,
 * show nothing.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.caldavan.tango.R

/**
 * Shows the toast for a cast status code of the mirror screen.
 */
object ToastHelper {
    fun showToast(code: Int, context: Context?) {
        val text = when (code) {
            2 -> R.string.cast_toast_stopped
            3 -> R.string.cast_toast_error
            4 -> R.string.cast_toast_connected
            5 -> R.string.cast_toast_refused
            8 -> R.string.cast_toast_busy
            9 -> R.string.cast_toast_denied
            else -> return
        }
        // The when yields a string resource id, and makeText resolves it with the given context.
        context?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() }
    }
}
