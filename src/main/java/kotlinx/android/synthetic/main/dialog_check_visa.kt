/*
 * Fragment extension properties typed to each view of this dialog layout. Every read runs view!!
 * and findViewById afresh, so a handler that uses one view repeatedly can hold it in a local.
 * Either !! throws NullPointerException when the fragment has no view or the id is not under it.
 */
package kotlinx.android.synthetic.main.dialog_check_visa

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.caldavan.tango.R

/**
 * Found by id under the fragment's root view, so it may be that root itself or a child of it.
 */
val Fragment.mRootView: ConstraintLayout get() = view!!.findViewById<ConstraintLayout>(R.id.mRootView)!!
val Fragment.img_system: ImageView get() = view!!.findViewById<ImageView>(R.id.img_system)!!
val Fragment.mTvDateIssueContent: TextView get() = view!!.findViewById<TextView>(R.id.mTvDateIssueContent)!!
val Fragment.mTvVisaCode: TextView get() = view!!.findViewById<TextView>(R.id.mTvVisaCode)!!
val Fragment.mEtVisaCode: EditText get() = view!!.findViewById<EditText>(R.id.mEtVisaCode)!!
val Fragment.mIvPass: ImageView get() = view!!.findViewById<ImageView>(R.id.mIvPass)!!
val Fragment.mBtnSubmit: Button get() = view!!.findViewById<Button>(R.id.mBtnSubmit)!!
