package com.caldavan.tango.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

/**
 * A plain dialog around a view the caller inflated and wires itself.
 */
class NiceDialog(context: Context, view: View) : Dialog(context) {
    init {
        setContentView(view)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
