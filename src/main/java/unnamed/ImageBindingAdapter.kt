package unnamed

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame

/** Binding adapters that load a url into an image view or an avatar frame. */
object ImageBindingAdapter {

    /** The placeholder shows while loading and when the url fails; 0 means none. */
    @JvmStatic
    @BindingAdapter(value = ["url", "placeholderRes"], requireAll = false)
    fun setImageUri(imageView: ImageView, url: String?, placeholderRes: Int) {
        GlideEngine.createGlideEngine().loadImage(imageView.context, url, placeholderRes, imageView)
    }

    @JvmStatic
    @BindingAdapter(value = ["url", "placeholderRes"], requireAll = false)
    fun setImageUri(avatarFrame: SupremeAvatarImageFrame, url: String?, placeholderRes: Int) {
        avatarFrame.setAvatar(url, placeholderRes, placeholderRes)
    }

    /** The frame's overlay picture; an empty url hides it. */
    @JvmStatic
    @BindingAdapter("extendAvatar")
    fun setExtendAvatar(avatarFrame: SupremeAvatarImageFrame, url: String?) {
        avatarFrame.setSupreme(url)
    }
}
