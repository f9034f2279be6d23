/*
 * Backs an invoice application form for a mall order: binding commands copy each typed field into
 * plain properties, and ObservableFields drive the labels, the expand toggle and the address
 * block. submitCommand only validates the form and posts a SubmitInvoiceBean to
 * mSubmitInvoiceData. submit() sends the same fields over the network; on success it broadcasts
 * CALL_BACK_APPLY_INVOICE, opens InvoiceDetailFragment and finishes. For a type-2 vatType, title
 * edits are debounced through handler2 and mRunnable into searchTaxDetail, which fills
 * mTaxDetailData. The address comes from getUserAddress or the CALL_BACK_ADDRESS event; both
 * replace addressBean and rebuild addressText.
 */
package com.caldavan.tango.ui.mall

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.RegexUtils
import com.caldavan.tango.R
import com.caldavan.tango.entity.mall.RecipientAddressBean
import com.caldavan.tango.entity.mall.SubmitInvoiceBean
import com.caldavan.tango.entity.mall.TaxDetailBean
import com.caldavan.tango.ui.mall.sercive.MallRepository
import com.caldavan.tango.utils.BuryingUtil
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BindingCommand
import unnamed.EventBusHelper

class ApplyInvoiceViewModel(application: Application, val mallRepository: MallRepository) : BaseViewModel<MallRepository>(application, mallRepository) {

    var lastInputTime :Long = 0

    /**
     * Main-looper handler that runs searchTaxDetail for any message it gets. It is nulled in
     * onDestroy, so every use goes through ?. and does nothing after that.
     */
    private var handler2: Handler? = object : Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message){
            super.handleMessage(msg)
            searchTaxDetail()
        }

    }

    var orderId : String = ""
    var orderNum : String = ""
    var invoiceAmountText : String = ""
    var invoiceAmount : String = ""

    /**
     * Sent to addInvoice as its string form; no code here changes it from 1.
     */
    var invoiceType : Int = 1
    var invoiceTypeText = ObservableField("增值税普通发票")

    //1 个人 2 单位
    var vatType = ObservableField(1)
    var invoiceTitleHint = ObservableField("必填")
    var invoiceTitleText : String = "个人"
    var invoiceTaxNumText : String = ""
    var invoiceBankNameText : String = ""
    var invoiceBankCodeText : String = ""
    var invoiceEntAddressText : String = ""
    var invoiceEntTelText : String = ""
    var invoiceEmailText : String = ""
    var invoicePhoneText : String = ""
    var mIsEntExpand = ObservableField(false) //企业抬头展开
    var expandText = ObservableField("展开")
    var expandImg = ObservableField(R.mipmap.ic_down_arrow)
    var invoiceContentText : String = "商品明细"
    //1：电子发票 2：纸质发票
    var invoiceMode = ObservableField(1)
    var invoiceModeText = ObservableField("电子发票")
    var addressText = ObservableField("")
    /**
     * Both address sources replace this bean rather than edit it. submit and submitCommand read
     * its fields one by one, with "" fallbacks.
     */
    var addressBean = RecipientAddressBean()

    /**
     * Receives the validated form from submitCommand; nothing here calls submit() in response.
     */
    val mSubmitInvoiceData = MutableLiveData<SubmitInvoiceBean>()
    //发票标题搜索的信息
    val mTaxDetailData = MutableLiveData<List<TaxDetailBean>>()

    val mIsVisibleTitleTip = ObservableField(false)

    /**
     * Address text is laid out as three lines: "name formattedTel", then "province city district",
     * then the street address.
     */
    init {
        EventBusHelper.getDefault().register(this,"CALL_BACK_ADDRESS", RecipientAddressBean::class.java){
            addressBean = it
            addressText.set(it.name + " " + it.formatTel() + "\n" + it.province + " " + it.city + " " +
                    it.district + "\n" + it.address)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping all queued callbacks and messages stops a pending debounced search from firing
        // after destruction. Nulling handler2 turns later postDelayed calls in bindingTitleCommand
        // into no-ops.
        handler2?.run {
            removeCallbacksAndMessages(null)
            handler2 = null
        }
    }

    /**
     * bindingTitleCommand posts this with a 500 ms delay; it reaches handleMessage through message
     * 1, whose what value is never checked.
     */
    private val mRunnable = Runnable {
        handler2?.sendEmptyMessage(1)
    }

    /**
     * Copies only name, tel, province, city, district and address into a fresh bean, so anything
     * else held by the old addressBean is lost. Unlike searchTaxDetail, no error callback is
     * passed.
     */
    fun getUserAddress(){
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(mallRepository.getUserAddress(),{
                addressBean = RecipientAddressBean()
                addressBean.name = it.name
                addressBean.tel = it.tel
                addressBean.province = it.province
                addressBean.city = it.city
                addressBean.district = it.district
                addressBean.address = it.address
                addressText.set(addressBean.name+" "+addressBean.formatTel()+"\n"+addressBean.province+" "+addressBean.city+" "+addressBean.district+"\n"+addressBean.address)
            })
        }
    }

    /**
     * Searches by invoiceTitleText as it is when the search runs, not when the edit was made.
     * Results are posted rather than set because this runs on the IO dispatcher, and errors show
     * their message as a toast.
     */
    fun searchTaxDetail(){
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(mallRepository.searchTaxDetail(invoiceTitleText),{
                mTaxDetailData.postValue(it)
            },{ _, msg ->
                ToastManager.instant.showShort(msg)
            })
        }
    }

    /**
     * No checks are repeated here; every field is sent as it stands.
     */
    fun submit(){
        BuryingUtil.instance.onActionEvent("Fapiao_submit-application")
        viewModelScope.launch(Dispatchers.IO) {
            // Paper invoices (mode 2) take the phone from the recipient address; electronic ones
            // use the typed phone.
            val mobile = if(invoiceMode.get() == 2) addressBean.tel ?: "" else invoicePhoneText
            val callName = addressBean.name ?: ""
            val detailAddress = addressBean.address ?: ""
            val city = addressBean.city ?: ""
            val province = addressBean.province ?: ""
            val county = addressBean.district ?: ""

            // A null ObservableField value becomes the text "null" here, while submitCommand falls
            // back to 1.
            val invoiceModeText = invoiceMode.get().toString()
            val vatTypeText = vatType.get().toString()
            // invoiceTitleText fills two parameter positions, as it also does in
            // SubmitInvoiceBean.
            parseResponse(mallRepository.addInvoice(orderNum,orderId,invoiceType.toString(),
                    invoiceModeText,vatTypeText,invoiceTitleText,invoiceContentText,
                    invoiceAmount, invoiceTaxNumText,invoiceTitleText,
                    invoiceEntAddressText,invoiceEntTelText,invoiceBankNameText,
                    invoiceBankCodeText,invoiceEmailText,mobile,callName,
                    detailAddress,city,province,county),{
                // On success it notifies listeners that an invoice was applied, then opens the
                // detail screen keyed by the returned id. finish comes last, so the new screen is
                // started before this one closes.
                EventBusHelper.getDefault().send(true,"CALL_BACK_APPLY_INVOICE")
                BuryingUtil.instance.onActionEvent("Fapiao_checkfapiao")
                val bundle = Bundle()
                bundle.putString("invoiceId",it.id)
                startContainerActivity(InvoiceDetailFragment::class.java.canonicalName,bundle)
                finish()
            })
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure with one toast. Any mode other
     * than 1, null included, counts as paper and needs city, street, name and tel. Mode 1 needs a
     * valid email instead.
     */
    val submitCommand = BindingCommand<Any>{
        if(invoiceMode.get() != 1){
            if(addressBean == null || TextUtils.isEmpty(addressBean.city) || TextUtils.isEmpty(addressBean.address)
                    || TextUtils.isEmpty(addressBean.name) || TextUtils.isEmpty(addressBean.tel)){
                ToastManager.instant.showShort("请输入收票地址")
                return@BindingCommand
            }
        }else{
            if(!RegexUtils.isEmail(invoiceEmailText)){
                ToastManager.instant.showShort("请输入正确的邮箱地址")
                return@BindingCommand
            }
        }

        if(TextUtils.isEmpty(invoiceTitleText)){
            ToastManager.instant.showShort("请输入发票抬头")
            return@BindingCommand
        }

        // Only vatType 2, the unit title, requires the five company fields. Type 1 goes straight
        // to building the bean.
        vatType.get()?.let {
            if(it == 2){
                //专票审核税号
                if(TextUtils.isEmpty(invoiceTaxNumText)){
                    ToastManager.instant.showShort("请输入税号")
                    return@BindingCommand
                }

                if(TextUtils.isEmpty(invoiceBankNameText)){
                    ToastManager.instant.showShort("请输入开户银行")
                    return@BindingCommand
                }

                if(TextUtils.isEmpty(invoiceBankCodeText)){
                    ToastManager.instant.showShort("请输入银行账号")
                    return@BindingCommand
                }

                if(TextUtils.isEmpty(invoiceEntAddressText)){
                    ToastManager.instant.showShort("请输入企业地址")
                    return@BindingCommand
                }

                if(TextUtils.isEmpty(invoiceEntTelText)){
                    ToastManager.instant.showShort("请输入企业电话")
                    return@BindingCommand
                }
            }
        }
        // A null mode or vatType defaults to 1 here. Province, city and district are joined by
        // getPCD rather than passed separately as in submit.
        val submitBean = SubmitInvoiceBean(orderNum,orderId,invoiceType,invoiceMode.get() ?: 1,
        vatType.get() ?: 1,invoiceTitleText, invoiceContentText,invoiceAmount,invoiceTaxNumText,
        invoiceTitleText,invoiceEntAddressText,invoiceEntTelText,invoiceBankNameText,invoiceBankCodeText,invoiceEmailText,
        if(invoiceMode.get() == 2) addressBean.tel ?: "" else invoicePhoneText,addressBean.name ?: "",
        addressBean.address ?: "",addressBean.getPCD())
        mSubmitInvoiceData.postValue(submitBean)
    }

    val bindingTitleCommand = BindingCommand<String>{
        if(System.currentTimeMillis() - lastInputTime < 1000L){
            lastInputTime = System.currentTimeMillis()
            return@BindingCommand
        }

        // Empty or unchanged text is ignored, so the title keeps its last non-empty value. For
        // unit titles, each change cancels the pending search and schedules a new one 500 ms
        // later. Typing "AB" and then "ABC" within 500 ms therefore triggers one search, for
        // "ABC".
        if(!TextUtils.isEmpty(it) && !TextUtils.equals(invoiceTitleText,it)){
            invoiceTitleText = it
            vatType.get()?.let { type ->
                if(type == 2){
                    //搜索专票税号
                    handler2?.run {
                        removeCallbacks(mRunnable)
                        postDelayed(mRunnable,500)
                    }
                }
            }


        }
    }

    /**
     * This setter and those below copy the bound text verbatim; validation happens only in
     * submitCommand.
     */
    val bindingTaxNumCommand = BindingCommand<String>{
        invoiceTaxNumText = it
    }

    val bindingBankNameCommand = BindingCommand<String>{
        invoiceBankNameText = it
    }

    val bindingBankCodeCommand = BindingCommand<String>{
        invoiceBankCodeText = it
    }

    val bindingEntAddressCommand = BindingCommand<String>{
        invoiceEntAddressText = it
    }

    val bindingEntTelCommand = BindingCommand<String>{
        invoiceEntTelText = it
    }

    val bindingEmailCommand = BindingCommand<String>{
        invoiceEmailText = it
    }

    val bindingPhoneCommand = BindingCommand<String>{
        invoicePhoneText = it
    }

    /**
     * Opens the editor with the current addressBean as the RECIPIENT_ADDRESS parcelable, even when
     * that bean is still empty.
     */
    val addressEditCommand = BindingCommand<Any>{
        val bundle = Bundle()
        bundle.putParcelable("RECIPIENT_ADDRESS",addressBean)
        startContainerActivity(EditAddressFragment::class.java.canonicalName,bundle)
    }

    /**
     * Toggles the company section. A null state counts as collapsed, so the first tap expands it,
     * sets the label to "收起" and points the arrow up.
     */
    val entExpandCommand = BindingCommand<Any>{
        if(mIsEntExpand.get() == true){
            mIsEntExpand.set(false)
            expandText.set("展开")
            expandImg.set(R.mipmap.ic_down_arrow)
        }else{
            mIsEntExpand.set(true)
            expandText.set("收起")
            expandImg.set(R.mipmap.ic_up_arrow)
        }
    }

}
