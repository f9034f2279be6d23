/*
 * Plays a looping SVGA animation inside a left drawer to show a riding posture. playAnim maps a
 * StandPosBean to an asset file, decodes it with the shared parser and, when decoding finishes,
 * opens the drawer and starts the animation in a loop. The isCoolDown flag, set by hidePosture or
 * setCoolDown, blocks new animations both before decoding and when the result arrives, and it
 * stays set until setCoolDown(false). onDetachedFromWindow stops and clears the animation view.
 */
package com.caldavan.tango.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.caldavan.tango.R
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.cydefen.lib_mvvm.bean.StandPosBean

class PostureAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val parser = SVGAParser.shareParser()

    private var isCoolDown = false

    init {
        parser.init(context)
        LayoutInflater.from(context).inflate(
            R.layout.view_posture_anim,
            this,
            true
        )
    }

    /**
     * Type 1 picks a handlebar file by code 1 to 5, with any other code falling back to
     * handlebar_1; every other type gives stand_cycling for code 1 and sit_cycling otherwise.
     * Example: type 1 with code 7 gives handlebar_1.svga.
     */
    private fun getPostureData(bean: StandPosBean): String =
        when (bean.type) {
            1 -> {
                when (bean.code) {
                    1 -> "handlebar_1.svga"
                    2 -> "handlebar_2.svga"
                    3 -> "handlebar_3.svga"
                    4 -> "handlebar_4.svga"
                    5 -> "handlebar_5.svga"
                    else -> "handlebar_1.svga"
                }
            }
            else -> {
                when (bean.code) {
                    1 -> "stand_cycling.svga"
                    else -> "sit_cycling.svga"
                }
            }
        }

    fun playAnim(standPos: StandPosBean) {
        if (isCoolDown) return
        val posture = getPostureData(standPos)
        // Stops the current animation before the new file is decoded, so the old one does not keep
        // running meanwhile.
        findViewById<SVGAImageView>(R.id.mPostureSVGA)?.stopAnimation()
        parser.decodeFromAssets(
            posture,
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // Checked again because hidePosture may have run while the file was decoding;
                    // without this the drawer would reopen after being hidden.
                    if (isCoolDown) return
                    if (findViewById<DrawerLayout>(R.id.mPostureDrawer)?.isDrawerOpen(Gravity.LEFT) == false) {
                        findViewById<DrawerLayout>(R.id.mPostureDrawer)?.openDrawer(Gravity.LEFT)
                    }
                    val drawable = SVGADrawable(videoItem)
                    findViewById<SVGAImageView>(R.id.mPostureSVGA)?.setImageDrawable(drawable)
                    findViewById<SVGAImageView>(R.id.mPostureSVGA)?.loops = -1
                    findViewById<SVGAImageView>(R.id.mPostureSVGA)?.startAnimation()
                }

                // A failed decode is ignored, leaving the drawer and any stopped animation as they
                // were.
                override fun onError() {

                }
            }
        )
    }

    fun closeDrawer(){
        findViewById<DrawerLayout>(R.id.mPostureDrawer).closeDrawer(Gravity.LEFT)
    }

    fun openDrawer(){
        findViewById<DrawerLayout>(R.id.mPostureDrawer).openDrawer(Gravity.LEFT)
    }

    fun hidePosture() {
        isCoolDown = true
        findViewById<SVGAImageView>(R.id.mPostureSVGA)?.stopAnimation(true)
        findViewById<DrawerLayout>(R.id.mPostureDrawer)?.closeDrawer(Gravity.LEFT)
    }

    fun isOpen(): Boolean {
        return findViewById<DrawerLayout>(R.id.mPostureDrawer).isDrawerOpen(Gravity.LEFT)
    }

    fun setCoolDown(isCoolDown: Boolean) {
        this.isCoolDown = isCoolDown
    }

    fun isCoolDown(): Boolean = isCoolDown

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findViewById<SVGAImageView>(R.id.mPostureSVGA)?.clearAnimation()
        findViewById<SVGAImageView>(R.id.mPostureSVGA)?.clear()
    }
}
