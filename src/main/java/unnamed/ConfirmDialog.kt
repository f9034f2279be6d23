package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.caldavan.tango.R

/**
 * 确认弹窗: a title, a content and two buttons. The cancel button reports 0 and the confirm button 1
 * to [onClick], which runs before the dialog closes; back key and outside touch close it without
 * a report. An empty title or content is hidden, an empty button label falls back to 取消/确定.
 */
class ConfirmDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val cancelTitle: String,
    private val confirmTitle: String,
    private val gravityCenter: Boolean = true,
    private var cancelable: Boolean = false,
    private val cancelOutside: Boolean = false,
    private val onClick: ((Int) -> Unit)? = null
) : Dialog(context) {

    /**
     * Lets back key and outside touch close the dialog, and returns this so it chains before show.
     */
    fun setCancelDialog(cancelDialog: Boolean): ConfirmDialog {
        cancelable = cancelDialog
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_tips)
        setCancelable(cancelable || cancelOutside)
        setCanceledOnTouchOutside(cancelable || cancelOutside)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout((ScreenUtils.getScreenWidth() * 0.8).toInt(), android.view.WindowManager.LayoutParams.WRAP_CONTENT)
        }
        findViewById<TextView>(R.id.tv_title)?.apply {
            text = title
            visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_content)?.apply {
            text = content
            visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
            gravity = if (gravityCenter) Gravity.CENTER else Gravity.START
        }
        findViewById<TextView>(R.id.tv_close)?.apply {
            text = cancelTitle.ifEmpty { context.getString(R.string.cancel) }
            setOnClickListener {
                onClick?.invoke(0)
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_confirm)?.apply {
            text = confirmTitle.ifEmpty { context.getString(R.string.confirm) }
            setOnClickListener {
                onClick?.invoke(1)
                dismiss()
            }
        }
    }
}
