/*
 * Adds an entry to the DoraemonKit tool panel, with its icon and name from resources, that opens
 * EnvironmentDialog on click and returns true; onAppInit does nothing.
 */
package com.caldavan.tango.widget

import android.app.Activity
import android.content.Context
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.caldavan.tango.R
import unnamed.EnvironmentDialog

class EnvironmentKit : AbstractKit() {

    override fun getIcon(): Int {
        return R.mipmap.icon_helper
    }

    override fun getName(): Int {
        return R.string.switch_environment
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        EnvironmentDialog(activity).show()
        return true
    }

    override fun onAppInit(context: Context?) {

    }
}
