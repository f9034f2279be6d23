/*
 * Reads the close icon and the list from a Fragment's root view at each access, and throws when
 * the view is null or lacks the id.
 */
package kotlinx.android.synthetic.main.dialog_invite_interests

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.R

val Fragment.iv_close: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_close)!!
val Fragment.rv_invite_interests: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.rv_invite_interests)!!
