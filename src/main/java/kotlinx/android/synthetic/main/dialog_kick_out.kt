/*
 * Fetches the two text views of this layout from a Fragment's root view on every read.
 */
package kotlinx.android.synthetic.main.dialog_kick_out

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.caldavan.tango.R

val Fragment.mTvSecTitle: TextView get() = view!!.findViewById<TextView>(R.id.mTvSecTitle)!!
val Fragment.mTvExit: TextView get() = view!!.findViewById<TextView>(R.id.mTvExit)!!
