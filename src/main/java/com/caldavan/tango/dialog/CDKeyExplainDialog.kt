/*
 * A dialog shows a title and a scrollable body with a close button. newInstance stores both
 * strings through mTitle and mContent. onInitFastData later copies them into the views, so they
 * must be set before it runs.
 */
package com.caldavan.tango.dialog

import android.text.method.ScrollingMovementMethod
import com.blankj.utilcode.util.ScreenUtils
import com.caldavan.tango.R
import com.cydefen.lib_mvvm.base.BaseDialog
import kotlinx.android.synthetic.main.dialog_cdkey_explain.*

class CDKeyExplainDialog : BaseDialog() {

    private var title: String = ""
    // The setter only stores the value; the view shows it only when onInitFastData copies it.
    var mTitle:String
        get() = title
        set(value) {
            title = value
        }

    private var content:String = ""

    var mContent:String
        get() = content
        set(value){
            content = value
        }

    override fun getLayoutId(): Int =R.layout.dialog_cdkey_explain


    // The height is the width divided by 0.72: on a 1080-pixel-wide screen the dialog is 864 wide
    // and 1200 tall.
    override fun getDialogHeight(): Int {
        return (ScreenUtils.getScreenWidth()*0.8/0.72f).toInt()
    }

    override fun getDialogWidth(): Int {
        return (ScreenUtils.getScreenWidth()*0.8).toInt()
    }

    override fun onInitFastData() {
        // Lets body text longer than the view scroll inside it.
        mTvContent.movementMethod = ScrollingMovementMethod.getInstance()
        mTvTitle.text = title
        mTvContent.text = content
        mIvClose.setOnClickListener {
            dismiss()
        }
    }

    companion object{
        fun newInstance(title:String,content:String):CDKeyExplainDialog{
            val dialog =  CDKeyExplainDialog()
            dialog.mTitle = title
            dialog.mContent = content
            return dialog
        }
    }

}
