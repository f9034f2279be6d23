/*
 * View extensions that search the view they are called on for the button text and the indicator,
 * throwing when either id is missing.
 */
package kotlinx.android.synthetic.main.button_base_common_loading.view

import android.view.View
import android.widget.TextView
import com.caldavan.tango.widget.ActivityIndicatorView
import com.cydefen.lib_mvvm.R

val View.mTVConfirm: TextView get() = findViewById<TextView>(R.id.mTVConfirm)!!
val View.mActionAnimal: ActivityIndicatorView get() = findViewById<ActivityIndicatorView>(R.id.mActionAnimal)!!
