/*
 * Result popup whose icon is picked by result and whose text is msg; its confirm button only
 * dismisses. Because scanInvoke runs from onDismiss, the callback fires on every dismissal, not
 * just the button's.
 */
package com.caldavan.tango.dialog

import android.content.DialogInterface
import com.blankj.utilcode.util.ScreenUtils
import com.caldavan.tango.R
import com.cydefen.lib_mvvm.base.BaseDialog
import kotlinx.android.synthetic.main.dialog_scan_result.*
import kotlin.math.roundToInt

class ScanResultDialog : BaseDialog() {
    companion object {

        /**
         * 创建对话框。
         *
         */
        fun newInstance(
            result:Boolean,
            msg:String,
            scanInvoke: ()-> Unit ={},
        ): ScanResultDialog {

            return ScanResultDialog().apply {
                this.result = result
                this.msg = msg
                this.scanInvoke=scanInvoke
            }

        }
    }
    var msg=""
    var result:Boolean=false
    var scanInvoke: ()-> Unit ={}

    override fun getDialogWidth(): Int {
        // Uses 80% of the screen width, rounded, so a 1080 px screen gives 864.
        return ScreenUtils.getScreenWidth().let {
            (it*0.8f).roundToInt()
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_scan_result
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class handles the dismissal; the default empty lambda makes this do
        // nothing when no callback was given.
        scanInvoke.invoke()
    }
    override fun onInitFastData() {
        if(result){
            mIVResult.setImageResource(R.mipmap.ic_scan_succeed)
        }else{
            mIVResult.setImageResource(R.mipmap.ic_scan_failt)
        }
        mTVResult.setText(msg)
        btn_confirm.setOnClickListener {
            dismiss()
        }
    }
}
