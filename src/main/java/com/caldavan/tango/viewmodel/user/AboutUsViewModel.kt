/*
 * Backs an about screen with observable fields for the app version, website, agreement titles, a
 * red-dot flag and customer info, plus click commands that log an action event or open a screen.
 * getAgreement and getCustomerInfo fetch from UserRepository on the IO dispatcher in
 * viewModelScope and write the results into those fields. The agreement and privacy commands do
 * not navigate themselves; they post 0 or 1 to clickAgreement for an observer to act on. The
 * log-off and after-sales commands start their targets directly.
 */
package com.caldavan.tango.viewmodel.user

import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.CustomerInfoBean
import com.caldavan.tango.net.HttpConstant
import com.caldavan.tango.ui.TangoWebActivity
import com.caldavan.tango.ui.login.LogOffFragment
import com.caldavan.tango.ui.user.service.UserRepository
import com.caldavan.tango.utils.AppConstants
import com.caldavan.tango.utils.BuryingUtil
import com.cydefen.lib_mvvm.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.BindingCommand

class AboutUsViewModel(application: Application, userRepository: UserRepository) :
    BaseViewModel<UserRepository>(application, userRepository) {

    var mCustomerInfoData: ObservableField<CustomerInfoBean?> = ObservableField()
    private var repository: UserRepository = userRepository
    val mTangoWebsite = ObservableField<String>("www.company.example")

    var mVersion = ObservableField("")

    var isShowRedDot = ObservableField(false)


    var agreementName: ObservableField<String> =
        ObservableField(application.getString(R.string.user_agreement_text))
    var privacyName: ObservableField<String> =
        ObservableField(application.getString(R.string.privacy_policy_text))

    /**
     * Emits 0 for the user agreement and 1 for the privacy policy; postValue lets the click
     * handlers post from any thread.
     */
    val clickAgreement: MediatorLiveData<Int> = MediatorLiveData()


    fun getAgreement() {
        viewModelScope.launch(Dispatchers.IO) {
            val agreement = repository.getAgreement()
            parseResponse(agreement, {
                // The agreement JSON is saved and then parsed through AppConstants; both titles
                // are then re-read from resources and set, which notifies bound views.
                AppConstants.instant.saveAgreementJson(it)
                AppConstants.instant.parseAgreement(it)
                agreementName.set(Utils.getApp().getString(R.string.user_agreement_text))
                privacyName.set(Utils.getApp().getString(R.string.privacy_policy_text))
            })
        }
    }

    fun getCustomerInfo() {
        // Set synchronously before the fetch, so a version name of 1.2.0 shows as V1.2.0.
        mVersion.set("V" + AppUtils.getAppVersionName())
        // 获取用户信息
        viewModelScope.launch(Dispatchers.IO) {
            val customerInfo = repository.getCustomerInfo()
            parseResponse(customerInfo, {
                mCustomerInfoData.set(it)
            })
        }
    }

    val logOffClickCommand: BindingCommand<Any?> = BindingCommand<Any?>(
        {
            BuryingUtil.instance.onActionEvent("Memore_logoff")
            // LogOffFragment is opened by its canonical class name through startContainerActivity.
            val canonicalName: String = LogOffFragment::class.java.canonicalName!!
            startContainerActivity(canonicalName)
        }
    )

    /**
     * 用户协议与用户隐私政策
     */
    val userAgreementClickCommand: BindingCommand<Any?> = BindingCommand<Any?>(
        {
            BuryingUtil.instance.onActionEvent("Memore_userAgreement")
            clickAgreement.postValue(0)
        }
    )

    /**
     * 售后服务
     */
    val afterSalesClickCommand: BindingCommand<Any?> = BindingCommand<Any?>(
        {
            // The web page gets its URL, title and a status-bar flag under the keys URL, TITLE and
            // HIDE_STATUS_BAR.
            val bundle = Bundle()
            bundle.putString("URL", HttpConstant.WebUrls.getAfterSales())
            bundle.putString("TITLE", Utils.getApp().getString(R.string.after_sales_text))
            bundle.putBoolean("HIDE_STATUS_BAR", true)
            startActivity(TangoWebActivity::class.java, bundle)
        }
    )

    /**
     * 隐私政策
     */
    val privacyPolicyClickCommand: BindingCommand<Any?> = BindingCommand<Any?>(
        {
            BuryingUtil.instance.onActionEvent("Memore_privacyterms")
            clickAgreement.postValue(1)
        }
    )

}
