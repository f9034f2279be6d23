/*
 * Fragment extensions for the close icon, title and content. Each read searches the fragment's
 * root view again and throws when the root or the id is missing.
 */
package kotlinx.android.synthetic.main.dialog_cdkey_explain

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.caldavan.tango.R

val Fragment.mIvClose: ImageView get() = view!!.findViewById<ImageView>(R.id.mIvClose)!!
val Fragment.mTvTitle: TextView get() = view!!.findViewById<TextView>(R.id.mTvTitle)!!
val Fragment.mTvContent: TextView get() = view!!.findViewById<TextView>(R.id.mTvContent)!!
