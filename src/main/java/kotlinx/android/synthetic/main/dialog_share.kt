/*
 * Fetches three share option containers and their label texts from a Fragment's root view on every
 * read. A null view throws.
 */
package kotlinx.android.synthetic.main.dialog_share

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.caldavan.tango.R

/**
 * The containers are LinearLayouts looked up by their own ids, and the paired TextViews are looked
 * up separately, not through their container.
 */
val Fragment.mShareWeChat: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.mShareWeChat)!!
val Fragment.mTVWeChat: TextView get() = view!!.findViewById<TextView>(R.id.mTVWeChat)!!
val Fragment.mShareFriend: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.mShareFriend)!!
val Fragment.mTVFriend: TextView get() = view!!.findViewById<TextView>(R.id.mTVFriend)!!
val Fragment.mSavaLocation: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.mSavaLocation)!!
val Fragment.mTVLocation: TextView get() = view!!.findViewById<TextView>(R.id.mTVLocation)!!
