/*
 * Looks up the content text, the agree button and the decline text from a Fragment's root view on
 * every read. A null view or a missing id throws.
 */
package kotlinx.android.synthetic.main.dialog_privacy_guide

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.caldavan.tango.R

val Fragment.tv_content: TextView get() = view!!.findViewById<TextView>(R.id.tv_content)!!
val Fragment.btn_agree: Button get() = view!!.findViewById<Button>(R.id.btn_agree)!!
val Fragment.tv_no_agree: TextView get() = view!!.findViewById<TextView>(R.id.tv_no_agree)!!
