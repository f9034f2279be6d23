/*
 * Reads the list and the confirm button from a Fragment's root view on each access, and both throw
 * when that view is null.
 */
package kotlinx.android.synthetic.main.dialog_prime_info

import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.R

val Fragment.rv_prime: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.rv_prime)!!
val Fragment.btn_confirm: Button get() = view!!.findViewById<Button>(R.id.btn_confirm)!!
