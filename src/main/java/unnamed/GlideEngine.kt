package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Glide 图片加载引擎: the image loader that PictureSelector is given, and that screens use to load a
 * url into an ImageView. One instance, from [createGlideEngine].
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Shows [placeholderId] while loading, and keeps it when the url fails.
     */
    fun loadImage(context: Context, url: String?, @DrawableRes placeholderId: Int, imageView: ImageView) {
        Glide.with(context).load(url).placeholder(placeholderId).error(placeholderId).into(imageView)
    }

    /**
     * The preview: a long image goes to [longImageView] so it can be scrolled, any other to
     * [imageView].
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        callback?.onShowLoading()
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onHideLoading()
                val isLong = longImageView != null && MediaUtils.isLongImg(resource.width, resource.height)
                longImageView?.visibility = if (isLong) View.VISIBLE else View.GONE
                imageView.visibility = if (isLong) View.GONE else View.VISIBLE
                if (isLong) {
                    longImageView?.setImage(ImageSource.cachedBitmap(resource))
                } else {
                    imageView.setImageBitmap(resource)
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onHideLoading()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /** The album cover in the folder list. */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    /** A cell of the picture grid. */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    companion object {
        private val instance by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
