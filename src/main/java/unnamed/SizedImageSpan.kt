package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An ImageSpan whose picture is drawn at width x height pixels; until both are set, at the
 * picture's own size.
 */
class SizedImageSpan(context: Context, resourceId: Int, verticalAlignment: Int) :
    ImageSpan(context, resourceId, verticalAlignment) {

    var width = 0
    var height = 0

    override fun getDrawable(): Drawable = super.getDrawable().apply {
        if (width > 0 && height > 0) setBounds(0, 0, width, height)
    }
}
