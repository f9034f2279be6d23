/*
 * Hosts two pages, one for entering an activation code and one for buying a family or personal
 * prime plan, switched from the title bar. initData requests prices and observes the price, order
 * and exchange results. The order result opens the payment fragment, and both the order and
 * exchange results close this screen. initViews gives each button a debounced listener, and those
 * listeners read and write this activity's public fields and call showUiPage.
 */
package com.caldavan.tango.ui.user

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.ActivitySubscribeOrActivateBinding
import com.caldavan.tango.ui.mall.PayPlatformFragment
import com.cydefen.lib_mvvm.base.BaseActivity
import kotlin.jvm.internal.Ref
import org.koin.android.viewmodel.ext.android.viewModel

class SubscribeOrActivateActivity : BaseActivity<ActivitySubscribeOrActivateBinding, MineSubscribeViewModel>() {

    private val TAG = "SubscribeOrActivateActivity"

    /**
     * Holds one of the two page keys below. It is set in initViews before any listener can read
     * it, then flipped by TogglePageListener.
     */
    var mCurrentPage = ""
    val SHOW_ACTIVATE_CODE_PAGE = "show_activate_code_page"
    val SHOW_SUBSCRIBE_PAY_PAGE = "show_subscribe_pay_page"

    /**
     * Year prices as text from the price response. The "0" values show until that response
     * arrives, and the plan listeners build their spans from these fields.
     */
    var familyPrice = "0"
    var personalPrice = "0"
    /**
     * Plan sent with the payment request: 2 for family, 4 for personal. Family is the default,
     * matching the card selected in initViews.
     */
    var vipType: Int = 2


    //函数名以find开头
    fun findFirstNumberInString(input: String): String? {
        // Returns the first run of digits, so "up to 5 people" gives "5". With no digits the
        // result is null.
        val regex = Regex("\\d+")
        val matchResult = regex.find(input)
        return matchResult?.value
    }

    override fun initData() {
        super.initData()
        //定义view层UI观察
        viewModel.getPrimePrice()
        viewModel.mPrimePriceBean.observe(this, Observer {
            familyPrice = it.family.year_amount
            personalPrice = it.personal.year_amount
            binding?.mTvFamilyName?.text = it.family.title
            binding?.mTvFamilyNum?.text = String.format(getString(R.string.support_x_members), findFirstNumberInString(it.family?.desc ?: ""))
            binding?.mTvPersonalName?.text = it.personal?.title
            binding?.mTvPersonalNum?.text = String.format(getString(R.string.support_x_members), findFirstNumberInString(it.personal?.desc ?: ""))

            // The span covers only the amount. For familyPrice "198" the text is "￥198/" plus the
            // year word, and indices 1 to 4 enlarge "198".
            val family = SpannableString("￥$familyPrice/${getString(R.string.year_text)}")
            val round_money_text_size = resources.getDimensionPixelOffset(R.dimen.active_code_money_text_size)
            family.setSpan(AbsoluteSizeSpan(round_money_text_size), 1, familyPrice.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding?.mTvFamilyPrice?.text = family

            val personal = SpannableString("￥$personalPrice/${getString(R.string.year_text)}")
            personal.setSpan(AbsoluteSizeSpan(round_money_text_size), 1, personalPrice.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding?.mTvPersonalPrice?.text = personal

            // The current price starts from the family plan because the family card is selected
            // first.
            val current = SpannableString("￥$familyPrice")
            current.setSpan(AbsoluteSizeSpan(round_money_text_size), 1, familyPrice.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding?.mTvCurrentPrice?.text = current
        })
        viewModel.mPrimeOrderBean.observe(this, Observer {
            val mBundle = Bundle().apply {
                putString("orderId", it.orderId.toString())
                putInt("SOURCE", 0)
            }
            // The order id reaches the payment fragment as a string, and finish closes this screen
            // once that fragment is started.
            startContainerActivity(PayPlatformFragment::class.java.canonicalName!!, mBundle)
            finish()
        })
        viewModel.mVipExchangeResultBean.observe(this, Observer {
            // Any exchange result, whatever its content, is only logged and then closes the
            // screen.
            LogUtils.e("9527 激活结果：$it")
            finish()
        })
    }

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): MineSubscribeViewModel {
        val model: MineSubscribeViewModel by viewModel()
        return model
    }

    override fun initContentView(savedInstanceState: Bundle?): Int= R.layout.activity_subscribe_or_activate


    override fun initViews() {
        // The activation page shows first. mCurrentPage must match it because TogglePageListener
        // picks the next page from that field.
        mCurrentPage = SHOW_ACTIVATE_CODE_PAGE
        showUiPage(mCurrentPage)

        // Each listener below gets its own LongRef, so the 500 ms debounce applies per button
        // rather than being shared between buttons.
        binding?.mClFamilyView?.isSelected = true
        binding?.mClPersonalView?.isSelected = false

        //家庭方案
        binding?.mClFamilyView?.setOnClickListener(SelectFamilyPlanListener(Ref.LongRef(), 500, this))

        //个人方案
        binding?.mClPersonalView?.setOnClickListener(SelectPersonalPlanListener(Ref.LongRef(), 500, this))

        //立即激活
        binding?.mTvActivateBtn?.setOnClickListener(ActivateCodeSubmitListener(Ref.LongRef(), 500, this))

        //立即支付
        binding?.mTvSubscribeBtn?.setOnClickListener(PrimePayClickListener(Ref.LongRef(), 500, this))

        //使用支付订阅
        binding?.mTvTitleRight?.setOnClickListener(TogglePageListener(Ref.LongRef(), 500, this))

        //关闭
        binding?.mToolBarLeft?.setOnClickListener(CloseClickListener(Ref.LongRef(), 500, this))

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    fun showUiPage(page: String) {
        // Posts to the UI thread so callers on any thread can use it. A page key matching neither
        // constant changes nothing.
        runOnUiThread {
            if (page == SHOW_ACTIVATE_CODE_PAGE) {
                binding.mClActivateView.visibility = View.VISIBLE
                binding.mClSubscribeView.visibility = View.GONE
                binding?.mTvTitleRight?.text = resources.getString(R.string.to_use_pay_subscribe)
                binding?.mTvTitleRight?.text = resources.getString(R.string.to_use_pay_subscribe)
                binding?.mTvTitleMiddle?.text = resources.getString(R.string.activate_prime_member)
            } else if (page == SHOW_SUBSCRIBE_PAY_PAGE) {
                binding.mClActivateView.visibility = View.GONE
                binding.mClSubscribeView.visibility = View.VISIBLE
                binding?.mTvTitleRight?.text = resources.getString(R.string.to_use_activate_code)
                binding?.mTvTitleMiddle?.text = resources.getString(R.string.prime_member_recharge)
            }
        }
    }
}
