/*
 * Looks up the app bar, the included filter block, the party and selection lists, the button area
 * and two title texts from a Fragment's root view on every read. Each property throws if that view
 * is null.
 */
package kotlinx.android.synthetic.main.fragment_party_filter

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.R
import com.google.android.material.appbar.AppBarLayout

val Fragment.mAppbarLayout: AppBarLayout get() = view!!.findViewById<AppBarLayout>(R.id.mAppbarLayout)!!
val Fragment.mIncludeScreen: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.mIncludeScreen)!!
val Fragment.mRVPartyList: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.mRVPartyList)!!
val Fragment.mRVSelect: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.mRVSelect)!!
val Fragment.mRlButtonLayout: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.mRlButtonLayout)!!
val Fragment.tv_select_title: TextView get() = view!!.findViewById<TextView>(R.id.tv_select_title)!!
/**
 * tv_title is also declared in the invoice confirmation package with the same R.id.tv_title, and
 * the imported package decides which declaration a caller uses.
 */
val Fragment.tv_title: TextView get() = view!!.findViewById<TextView>(R.id.tv_title)!!
