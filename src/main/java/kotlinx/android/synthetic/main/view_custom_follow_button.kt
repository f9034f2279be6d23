/*
 * Looks up the follow container and the status text beneath any View by id on each read, using the
 * library R class.
 */
package kotlinx.android.synthetic.main.view_custom_follow_button.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.cydefen.lib_mvvm.R

val View.mRelLayFollow: RelativeLayout get() = findViewById<RelativeLayout>(R.id.mRelLayFollow)!!
val View.mTvFollowStatus: TextView get() = findViewById<TextView>(R.id.mTvFollowStatus)!!
