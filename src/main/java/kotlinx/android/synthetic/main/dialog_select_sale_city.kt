/*
 * Reads the close icon and the city list from a Fragment's root view on every access, and throws
 * when that view is null.
 */
package kotlinx.android.synthetic.main.dialog_select_sale_city

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.R

val Fragment.iv_close: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_close)!!
val Fragment.rv_sale_city: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.rv_sale_city)!!
