package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * An inline picture in a room message: a blank as high as the text's line until the picture at
 * url has loaded (cut to a circle when shape says "circle"), then the picture at that height.
 */
class ImageLoadingSpan(context: Context, url: String?, shape: String?, private val textView: TextView) :
    ReplacementSpan() {

    private var image: Drawable =
        ColorDrawable(Color.TRANSPARENT).apply { setBounds(0, 0, textView.lineHeight, textView.lineHeight) }

    init {
        val options = if ("circle".equals(shape, true)) RequestOptions.circleCropTransform() else RequestOptions()
        Glide.with(context).load(url).apply(options).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val height = textView.lineHeight
                val width =
                    if (resource.intrinsicHeight > 0) resource.intrinsicWidth * height / resource.intrinsicHeight else height
                resource.setBounds(0, 0, width, height)
                image = resource
                // Setting the same text again lays the line out anew with the picture's width.
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?) =
        image.bounds.width()

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        canvas.save()
        canvas.translate(x, (bottom - image.bounds.height()).toFloat())
        image.draw(canvas)
        canvas.restore()
    }
}
