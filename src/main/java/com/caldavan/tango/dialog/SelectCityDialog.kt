/*
 * A dialog that supplies only its layout; its data setup step does nothing.
 */
package com.caldavan.tango.dialog

import com.caldavan.tango.R
import com.cydefen.lib_mvvm.base.BaseDialog

class SelectCityDialog : BaseDialog() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_select_city
    }

    override fun onInitFastData() {
    }
}
