/*
 * Fetches the logo ImageView from a Fragment's root view on every read.
 */
package kotlinx.android.synthetic.main.item_achievement_logo

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.caldavan.tango.R

val Fragment.mIVLogo: ImageView get() = view!!.findViewById<ImageView>(R.id.mIVLogo)!!
