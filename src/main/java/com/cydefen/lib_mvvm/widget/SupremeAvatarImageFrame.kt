/*
 * Shows an avatar picture with an optional overlay image on top, inside one frame. Construction
 * inflates a layout into the frame, then applies the XML oval, border color and border width
 * attributes to the rounded avatar view. The public setters change the same properties later, and
 * pictures load by URL through Glide. Each method finds its child view by id on every call.
 */
package com.cydefen.lib_mvvm.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.cydefen.lib_mvvm.R

class SupremeAvatarImageFrame @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Fallback border width. It is declared before the init block, so it already holds 0 when
     * obtain runs.
     */
    var DEFAULT_BORDER_WIDTH: Float = 0F
        private set

    init {
        // The layout must be inflated before obtain, because the setters that obtain calls look up
        // the avatar child by id.
        FrameLayout.inflate(context, R.layout.view_frame_supreme_avatar_image, this)
        obtain(attrs)
    }


    private fun obtain(attrs: AttributeSet?) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.SupremeAvatarImageFrame)
        val isOval = arr.getBoolean(R.styleable.SupremeAvatarImageFrame_saif_oval, false)
        val borderColorStateList = arr.getColorStateList(R.styleable.SupremeAvatarImageFrame_saif_border_color)
        // -1 marks an absent attribute, and any negative result falls back to
        // DEFAULT_BORDER_WIDTH.
        var borderWidth = arr.getDimensionPixelSize(R.styleable.SupremeAvatarImageFrame_saif_border_width, -1).toFloat()
        if (borderWidth < 0) {
            borderWidth = DEFAULT_BORDER_WIDTH
        }
        // Only a true value is applied; otherwise the view keeps its own shape.
        if (isOval) {
            setOval(isOval)
        }
        borderColorStateList?.let {
            setBorderColor(borderColorStateList)
        }
        setBorderWidth(borderWidth)
        // Recycle after the last read, since the typed array must not be used afterwards.
        arr.recycle()
    }


    fun avatar(): RoundedImageView = findViewById(R.id.mRivAvatar)

    /**
     * Glide shows placeholderRes while loading and errorRes if the load fails. Both default to the
     * same header image.
     */
    fun setAvatar(url: String?, placeholderRes: Int = R.mipmap.ic_default_header, errorRes: Int = R.mipmap.ic_default_header) {
        Glide.with(context).load(url).error(errorRes).placeholder(placeholderRes).into(findViewById(R.id.mRivAvatar))
    }

    fun setBorderColor(color: ColorStateList) {
        findViewById<RoundedImageView>(R.id.mRivAvatar).setBorderColor(color)
    }


    fun setBorderColor(color: Int) {
        findViewById<RoundedImageView>(R.id.mRivAvatar).setBorderColor(color)
    }


    fun setBorderWidth(width: Float) {
        findViewById<RoundedImageView>(R.id.mRivAvatar).setBorderWidth(width)
    }

    fun setOval(isOval: Boolean) {
        findViewById<RoundedImageView>(R.id.mRivAvatar).setOval(isOval)
    }

    fun setSupreme(url: String?) {
        // A null or empty URL hides the overlay, and a later non-empty URL makes it visible again.
        if (TextUtils.isEmpty(url)) {
            findViewById<ImageView>(R.id.mIvSupreme).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.mIvSupreme).visibility = View.VISIBLE
            Glide.with(context).load(url).into(findViewById(R.id.mIvSupreme))
        }
    }

}
