/*
 * Looks up the title, the level icon, the name, phone, session and score texts, and the cancel and
 * confirm texts from a Fragment's root view on every read. Each property throws if that view is
 * null.
 */
package kotlinx.android.synthetic.main.dialog_score_enter

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.caldavan.tango.R

/**
 * Each read repeats the tree search, so filling all these fields costs one findViewById per
 * property access.
 */
val Fragment.mTVTitle: TextView get() = view!!.findViewById<TextView>(R.id.mTVTitle)!!
val Fragment.mIVLevel: ImageView get() = view!!.findViewById<ImageView>(R.id.mIVLevel)!!
val Fragment.mTVName: TextView get() = view!!.findViewById<TextView>(R.id.mTVName)!!
val Fragment.mTVPhone: TextView get() = view!!.findViewById<TextView>(R.id.mTVPhone)!!
val Fragment.mTVSession: TextView get() = view!!.findViewById<TextView>(R.id.mTVSession)!!
val Fragment.mTVScore: TextView get() = view!!.findViewById<TextView>(R.id.mTVScore)!!
val Fragment.mTVCancel: TextView get() = view!!.findViewById<TextView>(R.id.mTVCancel)!!
val Fragment.mTVConfirm: TextView get() = view!!.findViewById<TextView>(R.id.mTVConfirm)!!
