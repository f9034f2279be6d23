package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.caldavan.tango.widget.PersonalInfoItemView
import com.caldavan.tango.widget.TangoButton
import com.caldavan.tango.widget.TangoInfoView

/** Binding adapters of the app's own widgets: TangoButton, TangoInfoView, PersonalInfoItemView. */
object TangoButtonBindingAdapter {

    /** One of the TangoButton style constants. */
    @JvmStatic
    @BindingAdapter("tangoButtonStyle")
    fun setTangoButtonStyle(button: TangoButton, style: Int) {
        button.switchStyle(style)
    }

    /** The command gets the input's text after every change. */
    @JvmStatic
    @BindingAdapter("inputListener")
    fun setInputListener(infoView: TangoInfoView, inputListener: BindingCommand<String>?) {
        infoView.setInputListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                inputListener?.execute(s.toString())
            }
        })
    }

    /** Goes to the view of the info view's style: shown text, input or selection. */
    @JvmStatic
    @BindingAdapter("infoViewText")
    fun setInfoViewText(infoView: TangoInfoView, text: String?) {
        infoView.contentText = text
    }

    @JvmStatic
    @BindingAdapter("infoViewHint")
    fun setInfoViewHint(infoView: TangoInfoView, hint: String?) {
        infoView.setInputHint(hint)
    }

    /** 1 or 2: which of the two options is checked. */
    @JvmStatic
    @BindingAdapter("infoViewCheck")
    fun setInfoViewCheck(infoView: TangoInfoView, check: Int) {
        infoView.setCurrentCheck(check)
    }

    @JvmStatic
    @BindingAdapter("personalItemContent")
    fun setPersonalItemContent(itemView: PersonalInfoItemView, content: String?) {
        itemView.setPersonalItemContent(content)
    }

    @JvmStatic
    @BindingAdapter("personalItemAvatar")
    fun setPersonalItemAvatar(itemView: PersonalInfoItemView, url: String?) {
        itemView.setPersonalItemAvatar(url)
    }

    @JvmStatic
    @BindingAdapter("extendAvatar")
    fun setExtendAvatar(itemView: PersonalInfoItemView, url: String?) {
        itemView.setExtendAvatar(url)
    }

    @JvmStatic
    @BindingAdapter("imageViewRes")
    fun setImageViewRes(imageView: ImageView, resId: Int) {
        imageView.setImageResource(resId)
    }
}
