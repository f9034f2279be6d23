/*
 * Looks up the country label, the phone and code fields, the get-code text, the login button and
 * the switch text from a Fragment's root view on every read. Each property throws if that view is
 * null.
 */
package kotlinx.android.synthetic.main.dialog_login

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.caldavan.tango.R
import com.caldavan.tango.widget.ETextWithDelete
import com.caldavan.tango.widget.TangoButton

val Fragment.mTVCountry: TextView get() = view!!.findViewById<TextView>(R.id.mTVCountry)!!
/**
 * Typed as ETextWithDelete rather than EditText, so callers reach that class's own members without
 * a cast.
 */
val Fragment.et_phone_num: ETextWithDelete get() = view!!.findViewById<ETextWithDelete>(R.id.et_phone_num)!!
val Fragment.et_auth_code: EditText get() = view!!.findViewById<EditText>(R.id.et_auth_code)!!
val Fragment.tv_get_auth_code: TextView get() = view!!.findViewById<TextView>(R.id.tv_get_auth_code)!!
val Fragment.btn_login: TangoButton get() = view!!.findViewById<TangoButton>(R.id.btn_login)!!
val Fragment.mTVChangeLogin: TextView get() = view!!.findViewById<TextView>(R.id.mTVChangeLogin)!!
