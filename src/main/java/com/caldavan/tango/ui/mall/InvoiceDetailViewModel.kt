/*
 * Loads one invoice by mInvoiceId from MallRepository on the IO dispatcher, with a dialog shown
 * for the duration of the request. The result is published twice: as mInvoiceDetailBean for data
 * binding and as mInvoiceDetailData for the fragment's observer. A receive-type label is also
 * chosen from the invoice type.
 */
package com.caldavan.tango.ui.mall

import android.app.Application
import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.caldavan.tango.R
import com.caldavan.tango.entity.mall.InvoiceDetailBean
import com.caldavan.tango.ui.mall.sercive.MallRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.utils.ToastManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InvoiceDetailViewModel(application: Application, val mallRepository: MallRepository) :
    BaseViewModel<MallRepository>(application, mallRepository) {

    var statusRes: ObservableField<Int> = ObservableField(R.mipmap.ic_count_down)

    var mInvoiceDetailBean = ObservableField<InvoiceDetailBean>()

    var mReceiveType = ObservableField("")

    var mInvoiceId: String = ""
    val mInvoiceDetailData = MutableLiveData<InvoiceDetailBean>()
    fun getInvoice() {
        // Returning before showDialog means no dialog is left open when there is no id.
        if (TextUtils.isEmpty(mInvoiceId)) return
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            // The success and failure callbacks each dismiss the dialog, so it closes on both
            // paths.
            parseResponse(mallRepository.getInvoice(mInvoiceId), { it: InvoiceDetailBean ->
                dismissDialog()
                // Type 1 selects the mailbox label; any other value, including 0, selects the
                // address label.
                if (it.type == 1) {
                    mReceiveType.set("收票邮箱")
                } else {
                    mReceiveType.set("收票地址")
                }
                mInvoiceDetailBean.set(it)
                // postValue is used because this callback may run off the main thread, where
                // setValue would throw.
                mInvoiceDetailData.postValue(it)
            }, { _, msg: String ->
                dismissDialog()
                // On failure the bean fields and the LiveData stay unchanged; only the message is
                // shown as a short toast.
                ToastManager.instant.showShort(msg)
            })
        }
    }

}
