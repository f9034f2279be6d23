/*
 * Backs the subscription page: it loads the user, then their membership plans, then linked family
 * accounts, and turns the results into bound text, colours and flags. getUserInfo opens the
 * loading dialog and on success calls getPrimeInfo. getPrimeInfo calls getLinkAccountList when a
 * plan exists, and the last call in the chain dismisses the dialog. Any failure along the way
 * dismisses it and toasts the message. Payment, price, exchange and removal calls work on their
 * own and report back through their LiveData fields.
 */
package com.caldavan.tango.ui.user

import android.app.Application
import android.graphics.Color
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.TimeUtils
import com.caldavan.tango.entity.mall.PrimeOrderBean
import com.caldavan.tango.entity.mall.VipExchangeResultBean
import com.caldavan.tango.entity.user.LinkAccountBean
import com.caldavan.tango.entity.user.MotionDataMembershipBean
import com.caldavan.tango.entity.user.PrimeContentBean
import com.caldavan.tango.entity.user.PrimeInfo
import com.caldavan.tango.entity.user.UserInfoBean
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.user.service.UserRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BindingCommand

class MineSubscribeViewModel(application: Application, userRepository: UserRepository) :
        BaseViewModel<UserRepository>(application, userRepository) {

    private var repository: UserRepository = userRepository

    /**
     * Holds the last successful membership response, kept whole so other code can read fields
     * beyond the ones shown here.
     */
    var mPrimeContentBean: PrimeContentBean? = null
    var userInfoObservable = ObservableField<UserInfoBean>()
    var primeEtTime = ObservableField("") //到期时间
    var primeEtTimeColor = ObservableField(Color.parseColor("#999999")) //到期时间文字颜色
    var primeType = ObservableField("") //订阅类型
    var subscribeNum = ObservableField("") //订阅人数
    var customerTel = ObservableField("") //客服电话

    var isShowTips = ObservableField(false) //显示多订阅提示
    var isShowLink = ObservableField(false) //是否显示家人账户
    var isShowLinkTips = ObservableField(false) //是否显示家人账户提示
    /**
     * Set from the type of the plan chosen in getPrimeInfo, falling back to -1 when that plan or
     * its type is null.
     */
    var mPrimeType = -1 //当前订阅类型，-1 表示无

    var mLinkAccountList = MutableLiveData<LinkAccountBean>()
    var mAddAccount = MutableLiveData<Any>() //添加家庭成员
    var mRemoveAccount = MutableLiveData<Any>() //移除家庭成员
    var mPrimePriceBean = MutableLiveData<MotionDataMembershipBean>() //会员价格信息
    var mPrimeOrderBean = MutableLiveData<PrimeOrderBean>() //会员支付订单信息
    var mVipExchangeResultBean = MutableLiveData<VipExchangeResultBean>() //兑换码兑换结果

    /**
     * 查询用户会员信息
     */
    fun getPrimeInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(repository.getPrimeInfo(), { bean ->
                mPrimeContentBean = bean
                // A null plan list is treated as empty, so it shows the not-subscribed state
                // rather than throwing.
                val primeList = bean.primeList ?: arrayListOf()
                when (primeList.size) {
                    0 -> {
                        //未订阅
                        primeEtTime.set("未订阅服务")
                        primeEtTimeColor.set(Color.parseColor("#999999"))
                        primeType.set("")
                        // Posting null clears any family list an observer is still showing. Values
                        // are posted rather than set because the coroutine runs on Dispatchers.IO.
                        mLinkAccountList.postValue(null)
                        isShowTips.set(false)
                        isShowLink.set(false)
                        // This branch makes no getLinkAccountList call, so it must close the
                        // dialog that getUserInfo opened.
                        dismissDialog()
                    }
                    else -> {
                        val info: PrimeInfo?
                        if (primeList.size != 1) {
                            //显示提示
                            val list = arrayListOf<PrimeInfo>().apply {
                                // Collects the entries whose isExpire is 1; the tip appears only
                                // when two or more such entries exist.
                                primeList.forEach { prime ->
                                    if (prime.isExpire == 1) add(prime)
                                }
                            }
                            isShowTips.set(list.size > 1)

                            // Picks the first entry with isExpire 1. For flags [0, 1, 1], index 1
                            // is chosen and the tip is shown.
                            var primeIndex = primeList.indexOfFirst { prime -> prime.isExpire == 1 }
                            if (primeIndex == -1) {
                                //全过期 展示前两项中到期时间较晚的
                                val end1Millis = TimeUtils.string2Millis(primeList[0].endTime)
                                val end2Millis = TimeUtils.string2Millis(primeList[1].endTime)
                                primeIndex = if (end1Millis > end2Millis) 0 else 1
                            }
                            info = primeList[primeIndex]
                        } else {
                            info = primeList[0]
                        }

                        // An isExpire of 1 gives grey text ending in "到期". Any other value gives
                        // red text ending in "已到期".
                        if (info?.isExpire == 1) {
                            primeEtTime.set("${info?.endTime} 到期")
                            primeEtTimeColor.set(Color.parseColor("#999999"))
                        } else {
                            primeEtTime.set("${info?.endTime} 已到期")
                            primeEtTimeColor.set(Color.parseColor("#FF4040"))
                        }

                        mPrimeType = info?.type ?: -1
                        primeType.set(info?.typeDesc)

                        // Continues the chain; the family-list call is what dismisses the dialog
                        // on this path.
                        getLinkAccountList()
                    }
                }
            }, { _, msg ->
                dismissDialog()
                ToastManager.instant.showShort(msg)
            })
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(userId: String? = UserManager.instant.userId) {
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            // Success hands off to getPrimeInfo without dismissing, so one dialog covers the whole
            // three-step load.
            parseResponse(repository.getUserInfo(userId), {
                userInfoObservable.set(it)
                getPrimeInfo()
            }, { _, msg ->
                dismissDialog()
                ToastManager.instant.showShort(msg)
            })
        }
    }

    /**
     * 查询订阅家庭账户列表
     */
    fun getLinkAccountList() {
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(repository.getLinkAccountList(), {
                dismissDialog()
                // The family section is shown only when the returned list has at least one
                // account.
                isShowLink.set(it.list.isNotEmpty())
                mLinkAccountList.postValue(it)
            }, { _, msg ->
                dismissDialog()
                ToastManager.instant.showShort(msg)
            })
        }
    }

    /**
     * 获取会员支付后台订单信息
     */
    fun getPrimePayInfo(vipType: Int) {
        // Opens its own dialog, since it runs outside the page-load chain.
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(repository.getPrimePayInfo(vipType), {
                dismissDialog()
                mPrimeOrderBean.postValue(it)
            }, { _, msg ->
                dismissDialog()
                ToastManager.instant.showShort(msg)
            })
        }
    }

    /**
     * 获取全部会员价格信息
     */
    fun getPrimePrice() {
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(repository.getPrimePrice(), {
                dismissDialog()
                mPrimePriceBean.postValue(it)
            }, { _, msg ->
                dismissDialog()
                ToastManager.instant.showShort(msg)
            })
        }
    }

    /**
     * 移除关联账户
     */
    fun removeLinkAccount(userId: String?) {
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(repository.removeLinkAccount(userId), {
                // Posts true as a signal; observers of mRemoveAccount decide what follows, such as
                // reloading.
                mRemoveAccount.postValue(true)
            }, { _, msg ->
                dismissDialog()
                ToastManager.instant.showShort(msg)
            })
        }
    }

    /**
     * 兑换码兑换会员
     */
    fun toVipExchange(exchangeCode: String) {
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            parseResponse(repository.toVipExchange(exchangeCode), {
                dismissDialog()
                // The exchange result is passed on whole; this class does not reload membership
                // after it.
                mVipExchangeResultBean.postValue(it)
            }, { _, msg ->
                dismissDialog()
                ToastManager.instant.showShort(msg)
            })
        }
    }

    val subscribeClickCommand = BindingCommand<Any>({

    })

    /**
     * Only posts an event, leaving the add-member flow to whoever observes mAddAccount.
     */
    val addClickCommand = BindingCommand<Any>({
        mAddAccount.postValue(true)
    })
}
