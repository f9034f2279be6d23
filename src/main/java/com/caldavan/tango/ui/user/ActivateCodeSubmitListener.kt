/*
 * Submits the typed activation code to the view model's exchange call after a click debounce. An
 * empty field only shows a toast.
 */
package com.caldavan.tango.ui.user

import android.view.View
import com.caldavan.tango.R
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlin.jvm.internal.Ref

class ActivateCodeSubmitListener(private val ref: Ref.LongRef, private val interval: Long, private val activity: SubscribeOrActivateActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - ref.element < interval) {
            ref.element = now
            return
        }
        ref.element = now
        // A null binding or null text also counts as empty. Text that is only spaces is not empty
        // and is sent as it is.
        if (activity.binding?.mEtActivateCode?.text.isNullOrEmpty()) {
            ToastManager.instant.showShort(activity.getString(R.string.activate_code_can_not_empty))
        } else {
            activity.viewModel.toVipExchange(activity.binding?.mEtActivateCode?.text.toString())
        }

    }
}
