/*
 * Reaches the views through the fragment's root view. Reading them before onCreateView, or after
 * the view is destroyed, throws.
 */
package kotlinx.android.synthetic.main.dialog_bike_engrave

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.caldavan.tango.R

val Fragment.et_engrave: EditText get() = view!!.findViewById<EditText>(R.id.et_engrave)!!
val Fragment.tv_confirm: TextView get() = view!!.findViewById<TextView>(R.id.tv_confirm)!!
