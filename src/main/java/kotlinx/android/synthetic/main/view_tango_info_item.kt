/*
 * Finds the parts of one info row among a View's descendants on each read: label texts, image,
 * input field, display text, selector and its content, a two-choice group and a divider. A row
 * view can call these on itself, because findViewById searches the receiver's own subtree.
 */
package kotlinx.android.synthetic.main.view_tango_info_item.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.caldavan.tango.R

val View.tv_label: TextView get() = findViewById<TextView>(R.id.tv_label)!!
val View.tv_label_img: TextView get() = findViewById<TextView>(R.id.tv_label_img)!!
val View.iv_img: ImageView get() = findViewById<ImageView>(R.id.iv_img)!!
val View.et_input: EditText get() = findViewById<EditText>(R.id.et_input)!!
val View.tv_show: TextView get() = findViewById<TextView>(R.id.tv_show)!!
val View.ll_select: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_select)!!
val View.tv_select_content: TextView get() = findViewById<TextView>(R.id.tv_select_content)!!
/**
 * Typed as RadioGroup, and cb_one and cb_two are RadioButtons. When both are its direct children,
 * checking one clears the other.
 */
val View.ll_check: RadioGroup get() = findViewById<RadioGroup>(R.id.ll_check)!!
val View.cb_one: RadioButton get() = findViewById<RadioButton>(R.id.cb_one)!!
val View.cb_two: RadioButton get() = findViewById<RadioButton>(R.id.cb_two)!!
val View.iv_line: ImageView get() = findViewById<ImageView>(R.id.iv_line)!!
