/*
 * Looks up the password field and the confirm text on each read, from a Fragment's root view or,
 * for the field alone, directly from a Dialog.
 */
package kotlinx.android.synthetic.main.dialog_input_invite_pwd

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.caldavan.tango.R

val Fragment.et_invite_pwd: EditText get() = view!!.findViewById<EditText>(R.id.et_invite_pwd)!!
val Fragment.tv_confirm: TextView get() = view!!.findViewById<TextView>(R.id.tv_confirm)!!
val android.app.Dialog.et_invite_pwd: EditText get() = findViewById<EditText>(R.id.et_invite_pwd)!!
