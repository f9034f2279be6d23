/*
 * Looks up the title, subheading, result and label texts, the RuleView and the confirm button from
 * a Fragment's root view each time one is read. A null view or an absent id throws
 * NullPointerException.
 */
package kotlinx.android.synthetic.main.dialog_ruleview_layout

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.caldavan.tango.R
import com.caldavan.tango.widget.RuleView

val Fragment.rule_layout_title: TextView get() = view!!.findViewById<TextView>(R.id.rule_layout_title)!!
val Fragment.rule_layout_subhead: TextView get() = view!!.findViewById<TextView>(R.id.rule_layout_subhead)!!
val Fragment.rule_layout_result: TextView get() = view!!.findViewById<TextView>(R.id.rule_layout_result)!!
val Fragment.rule_layout_lable: TextView get() = view!!.findViewById<TextView>(R.id.rule_layout_lable)!!
/**
 * Returns the RuleView type itself, so its own members are reachable without casting.
 */
val Fragment.dialog_ruleview: RuleView get() = view!!.findViewById<RuleView>(R.id.dialog_ruleview)!!
val Fragment.rule_dialog_btn_yes: Button get() = view!!.findViewById<Button>(R.id.rule_dialog_btn_yes)!!
