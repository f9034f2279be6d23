/*
 * Fetches the picture title, the avatar list and the camera and picture choice texts from a
 * Fragment's root view on each read. A null view throws NullPointerException.
 */
package kotlinx.android.synthetic.main.dialog_select_picture

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.R

val Fragment.tv_picture_title: TextView get() = view!!.findViewById<TextView>(R.id.tv_picture_title)!!
val Fragment.mRVAvatar: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.mRVAvatar)!!
val Fragment.mTVCamera: TextView get() = view!!.findViewById<TextView>(R.id.mTVCamera)!!
val Fragment.mTVPicture: TextView get() = view!!.findViewById<TextView>(R.id.mTVPicture)!!
