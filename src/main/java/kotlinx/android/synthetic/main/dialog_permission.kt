/*
 * Looks up the content text and the left and right texts on each read, using ids from a different
 * R class than most sibling layouts use.
 */
package kotlinx.android.synthetic.main.dialog_permission

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cydefen.lib_mvvm.R

val Fragment.mTVContent: TextView get() = view!!.findViewById<TextView>(R.id.mTVContent)!!
val Fragment.tevLeft: TextView get() = view!!.findViewById<TextView>(R.id.tevLeft)!!
val Fragment.tevRight: TextView get() = view!!.findViewById<TextView>(R.id.tevRight)!!
