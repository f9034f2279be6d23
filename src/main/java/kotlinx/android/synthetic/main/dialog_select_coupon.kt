/*
 * Looks up the close icon, the tab group, two coupon lists and the confirm container with its text
 * from a Fragment's root view on every read. A null view throws.
 */
package kotlinx.android.synthetic.main.dialog_select_coupon

import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.R

val Fragment.mIvClose: ImageView get() = view!!.findViewById<ImageView>(R.id.mIvClose)!!
val Fragment.mRGTab: RadioGroup get() = view!!.findViewById<RadioGroup>(R.id.mRGTab)!!
/**
 * Each coupon list is its own RecyclerView, so each needs its own adapter and layout manager
 * before it shows anything.
 */
val Fragment.mRVAvailableCoupon: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.mRVAvailableCoupon)!!
val Fragment.mRVUnAvailableCoupon: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.mRVUnAvailableCoupon)!!
val Fragment.mRelLayConfirm: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.mRelLayConfirm)!!
val Fragment.mTvConfirm: TextView get() = view!!.findViewById<TextView>(R.id.mTvConfirm)!!
