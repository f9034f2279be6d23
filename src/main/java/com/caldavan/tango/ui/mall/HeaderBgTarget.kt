/*
 * Glide target that receives the header background bitmap at its original size, sets the ImageView
 * to the screen width and gives it the bitmap's aspect ratio before showing it.
 */
package com.caldavan.tango.ui.mall

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

class HeaderBgTarget(private val imageView: ImageView?) : SimpleTarget<Bitmap>(
    Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL // 原始尺寸
) {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // The ratio comes from the raw pixel size: a 750×1000 bitmap yields "750:1000". With the
        // width fixed to the screen width, ConstraintLayout can use this ratio to derive the
        // height.
        val width = resource.width
        val height = resource.height

        // 获取当前ImageView的布局参数
        val layoutParams = imageView?.layoutParams as ConstraintLayout.LayoutParams
        // 设置宽度为屏幕宽度
        layoutParams.width = ScreenUtils.getScreenWidth()
        // 根据图片宽高比动态调整高度
        layoutParams.dimensionRatio = "${width}:${height}"
        imageView?.layoutParams = layoutParams

        // 设置图片到ImageView
        imageView?.setImageBitmap(resource)
    }
}
