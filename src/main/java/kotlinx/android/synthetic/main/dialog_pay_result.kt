/*
 * Fetches the paid and unpaid buttons from a Fragment's root view each time either is read.
 */
package kotlinx.android.synthetic.main.dialog_pay_result

import android.widget.Button
import androidx.fragment.app.Fragment
import com.caldavan.tango.R

val Fragment.btn_paid: Button get() = view!!.findViewById<Button>(R.id.btn_paid)!!
val Fragment.btn_unpaid: Button get() = view!!.findViewById<Button>(R.id.btn_unpaid)!!
