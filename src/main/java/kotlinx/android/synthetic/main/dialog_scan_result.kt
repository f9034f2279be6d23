/*
 * Fetches the result image, the result text and the confirm button from a Fragment's root view on
 * each read. Reading before the view exists or after it is destroyed throws.
 */
package kotlinx.android.synthetic.main.dialog_scan_result

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.caldavan.tango.R

val Fragment.mIVResult: ImageView get() = view!!.findViewById<ImageView>(R.id.mIVResult)!!
val Fragment.mTVResult: TextView get() = view!!.findViewById<TextView>(R.id.mTVResult)!!
val Fragment.btn_confirm: Button get() = view!!.findViewById<Button>(R.id.btn_confirm)!!
