/*
 * Fetches the friend list RecyclerView from a Fragment's root view on each read.
 */
package kotlinx.android.synthetic.main.dialog_recommend_friend

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.R

val Fragment.mRVFriend: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.mRVFriend)!!
