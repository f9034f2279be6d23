/*
 * Bottom-anchored ruler picker for height (type 1), weight (type 2) or max heart rate (type 3).
 * newInstance stores its arguments in fields. onInitFastData then sets the ruler range, step and
 * labels, and replaces the "0" sentinel with a default. The ruler listener keeps mValue current,
 * and confirm passes it to listener.
 */
package com.caldavan.tango.dialog

import android.view.Gravity
import com.caldavan.tango.R
import com.cydefen.lib_mvvm.base.BaseDialog
import kotlinx.android.synthetic.main.dialog_ruleview_layout.*

class RuleDialog : BaseDialog(){
    companion object {

        /**
         * 创建对话框。
         *
         */
        fun newInstance(
            type:Int=1,
            minNum:Int=100,
            maxNum:Int=300,
            sex:Int=1,
            mValue:String?,
            listener: ((String)-> Unit)? = null
        ): RuleDialog {
            return RuleDialog().apply {
                this.type = type
                this.minNum = minNum
                this.maxNum = maxNum
                this.sex = sex
                // A null or empty value becomes the "0" sentinel, which onInitFastData later swaps
                // for a type-specific default.
                this.mValue = if (mValue.isNullOrEmpty()) "0" else mValue
                this.listener = listener
            }

        }
    }
    var type:Int=1
    var minNum:Int=100
    var maxNum:Int=240
    var sex:Int=1
    var mValue:String="0"
    var listener: ((String)-> Unit)? = null
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_ruleview_layout
    }

    override fun onInitFastData() {
        dialog_ruleview.min=minNum
        dialog_ruleview.max=maxNum
        rule_layout_result.text=mValue
        when(type){
            1->{
                dialog_ruleview.interval=1
                rule_layout_title.text=getString(R.string.your_height)
                rule_layout_lable.text="cm"
                // A caller-supplied value is kept; only "0" becomes 160 when sex is 2 and 170
                // otherwise.
                if(mValue=="0"){
                    mValue=if(sex==2) "160" else "170"
                }
            }
            2->{
                dialog_ruleview.interval=1
                rule_layout_title.text=getString(R.string.your_weight)
                rule_layout_lable.text="kg"
                if(mValue=="0"){
                    mValue=if(sex==2) "50" else "75"
                }
            }
            3->{
                dialog_ruleview.interval=10
                rule_layout_title.text=getString(R.string.max_heart_rate)
                rule_layout_lable.text="bpm"
                rule_layout_subhead.text=getString(R.string.max_heart_formula)
                if(mValue=="0"){
                    mValue="190"
                }
            }

        }
        // Parsing happens after the defaults are chosen. A non-numeric mValue makes toFloat throw
        // NumberFormatException, and a type other than 1 to 3 leaves "0".
        dialog_ruleview.number=mValue.toFloat()
        rule_layout_result.text=mValue
        dialog_ruleview.requestLayout()
        dialog_ruleview.setRuleListener { _, number ->

            // 第一位小数为 0 时按整数显示
            if((number*10%10).toInt()== 0){
                val temp= number.toInt()
                rule_layout_result.text = "$temp"
                mValue="$temp"
            }else{
                rule_layout_result.text = number.toString()
                mValue = number.toString()
            }
        }
        rule_dialog_btn_yes.setOnClickListener {
            // Sends the last value the ruler reported, or the initial or default value if the
            // ruler never moved.
            listener?.invoke(mValue)
            dismiss()
        }
    }

}
