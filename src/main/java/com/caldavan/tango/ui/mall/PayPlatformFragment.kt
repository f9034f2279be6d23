/*
 * Checkout screen that reads order parameters from its arguments into the view model, then loads
 * an existing order or creates a service order, and hands the prepay data to Alipay or WeChat
 * through PayUtils. It registers with PayListenerUtils for payment callbacks and unregisters in
 * onDestroy. mCheckPayNum counts result checks: the first payResultData emission shows
 * PayResultDialog, and the second closes the activity, opening order details when source is 0.
 * Alipay results are checked from the pay callbacks and WeChat results from onResume, and only
 * after a payment has been launched.
 */
package com.caldavan.tango.ui.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.FragmentPayPlatformBinding
import com.caldavan.tango.dialog.PayResultDialog
import com.caldavan.tango.utils.pay.PayListenerUtils
import com.caldavan.tango.utils.pay.PayUtils
import com.cydefen.lib_mvvm.base.BaseToolbarFragment
import com.cydefen.lib_mvvm.utils.ToastManager
import org.koin.android.viewmodel.ext.android.viewModel
import com.caldavan.tango.utils.AppState
import unnamed.PayListener

/**
 * 功能描述：收银台
 */
class PayPlatformFragment : BaseToolbarFragment<FragmentPayPlatformBinding, PayPlatformViewModel>(), PayListener {

    /**
     * payResultData handling acts only on 1 or 2; any higher count does nothing.
     */
    private var mCheckPayNum: Int = 0
    /**
     * Set when a prepay response launches a payment, so callbacks or resumes before that run no
     * result check.
     */
    private var isPay = false

    private fun checkOrderPayResult() {
        // Incremented before the request so the observer reads the number of this check.
        mCheckPayNum++
        viewModel.checkOrderPayResult()
    }

    override fun getToolbarTitleText(): String {
        return "收银台"
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_pay_platform
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        // Without arguments the view model keeps its own values, and an unknown ORDER_TYPE starts
        // no request.
        arguments?.run {
            viewModel.orderType = this.getString(
                "ORDER_TYPE",
                "ORDER_TYPE_DEF"
            )

            if (viewModel.orderType == "ORDER_TYPE_DEF") {
                viewModel.orderId = this.getString("orderId", "")
                viewModel.source = this.getInt("SOURCE", 0)
            } else if (viewModel.orderType == "ORDER_TYPE_SERVICE") {
                viewModel.orderId = this.getString("orderId", "")
                viewModel.serviceId = this.getString("serviceId", "")
                viewModel.sign = this.getString("sign", "")
                // Service orders default source to 1 and default orders to 0; only source 0 opens
                // order details on exit.
                viewModel.source = this.getInt("SOURCE", 1)
            }
        }
        // Removed again in onDestroy so the shared listener list does not keep this fragment.
        PayListenerUtils.instance.addListener(this)

        if (viewModel.orderType == "ORDER_TYPE_DEF") {
            viewModel.getOrderDetail()
        } else if (viewModel.orderType == "ORDER_TYPE_SERVICE") {
            viewModel.customServiceAddOrder()
        }


        // 预支付成功
        viewModel.aliPayData.observe(this) { it ->
            isPay = true
            PayUtils.getInstance(requireActivity()).toAliPay(it.token)
        }
        // 微信支付
        viewModel.wechatPayData.observe(this) {
            isPay = true
            PayUtils.getInstance(requireActivity()).toWXPay(it)
        }

        // 支付回调成功
        viewModel.payResultData.observe(this) {
            // Example: the first check shows the dialog; if it reports true, the count becomes 2,
            // and the next result closes the screen.
            if (mCheckPayNum == 1) {
                PayResultDialog.newInstance {
                    if (it)
                        checkOrderPayResult()
                }.show(childFragmentManager, "PayResultDialog")
            } else if (mCheckPayNum == 2) {
                if (viewModel.source == 0)
                    startOrderDetail()
                requireActivity().finish()
            }
        }

        viewModel.startOrderDetailData.observe(this) {
            onBackButtonClick()
        }
    }


    override fun onBackButtonClick() {
        if (viewModel.source == 0)
            startOrderDetail()
        requireActivity().finish()
    }

    /**
     * Resets the view model's timer before the fragment goes away.
     */
    override fun onDestroy() {
        viewModel.mTimer?.reset()
        PayListenerUtils.instance.removeListener(this)
        super.onDestroy()
    }

    override fun initViewModel(): PayPlatformViewModel {
        val payPlatformViewModel: PayPlatformViewModel by viewModel()
        return payPlatformViewModel
    }

    override fun initViews() {
    }

    override fun onPaySuccess() {
        AppState.mIsOrderListNeedRefresh = true
        ToastManager.instant.showShort("支付成功")
        // Only applies when Alipay is the selected method; WeChat is checked in onResume instead.
        if (isPay && viewModel.aliPayIsCheck.get() == true)
            checkOrderPayResult()
    }

    override fun onPayCancel() {
        ToastManager.instant.showShort("取消支付")
        if (isPay && viewModel.aliPayIsCheck.get() == true)
            checkOrderPayResult()
    }

    override fun onPayError() {
        ToastManager.instant.showShort("支付失败")
        if (isPay && viewModel.aliPayIsCheck.get() == true)
            checkOrderPayResult()
    }

    /**
     * 跳转订单详情
     */
    private fun startOrderDetail() {
        val bundle = Bundle()
        bundle.putString("orderId", viewModel.orderId)
        startContainerActivity(OrderDetailFragment::class.java.canonicalName!!, bundle)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return after a WeChat payment adds another check.
        if (isPay && viewModel.wechatPayIsCheck.get() == true) {
            checkOrderPayResult()
        }
    }
}
