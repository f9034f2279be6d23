/*
 * Extension properties that give an Activity typed access to views of the full-screen layout by
 * id. Each read calls findViewById again and nothing is cached. The !! throws NullPointerException
 * when the id is not in the current content view, for example before setContentView.
 */
package kotlinx.android.synthetic.main.activity_full_screen

import android.app.Activity
import android.view.SurfaceView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.caldavan.tango.R
import com.opensource.svgaplayer.SVGAImageView

val Activity.mVoideoSurface: SurfaceView get() = findViewById<SurfaceView>(R.id.mVoideoSurface)!!
val Activity.mSvgaLoading: SVGAImageView get() = findViewById<SVGAImageView>(R.id.mSvgaLoading)!!
val Activity.mIvPlayPause: ImageView get() = findViewById<ImageView>(R.id.mIvPlayPause)!!
val Activity.mIvBack: ImageView get() = findViewById<ImageView>(R.id.mIvBack)!!
val Activity.mIvVolume: ImageView get() = findViewById<ImageView>(R.id.mIvVolume)!!
val Activity.mLinLayRetry: LinearLayout get() = findViewById<LinearLayout>(R.id.mLinLayRetry)!!
val Activity.mTvErrorRetry: TextView get() = findViewById<TextView>(R.id.mTvErrorRetry)!!
