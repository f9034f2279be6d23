/*
 * Loads coupon data through UserRepository and publishes each result or failure to a pair of
 * LiveData streams that screens can observe. Each loader launches a coroutine in viewModelScope on
 * the IO dispatcher, calls one repository method, and hands the response to parseResponse with two
 * callbacks. The first callback posts the parsed bean, and the second, which receives a code and a
 * message, posts null to the matching error stream. getMyCoupon feeds two separate lists from a
 * single request, choosing the stream by validFilter.
 */
package com.caldavan.tango.viewmodel.user

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.caldavan.tango.entity.user.CouponProductBean
import com.caldavan.tango.entity.user.MyCouponBean
import com.caldavan.tango.entity.user.OrderCouponBean
import com.caldavan.tango.ui.user.service.UserRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 优惠券的VM
 */
class CouponViewModel(application: Application, userRepository: UserRepository) :
    BaseViewModel<UserRepository>(application, userRepository) {
    private var repository: UserRepository = userRepository

    //兑换优惠券 历史列表
    private val mCouponHistory = MediatorLiveData<MyCouponBean>()
    fun getMCouponHistory(): MediatorLiveData<MyCouponBean> = mCouponHistory

    /**
     * The error streams are only ever given null, so the fact that a value was posted is the whole
     * signal.
     */
    private val mCouponHistoryError = MediatorLiveData<Any?>()
    fun getMCouponHistoryError(): MediatorLiveData<Any?> = mCouponHistoryError

    //我的优惠券
    private val mMyCoupon = MediatorLiveData<MyCouponBean>()
    fun getMMyCoupon(): MediatorLiveData<MyCouponBean> = mMyCoupon

    private val mMyCouponError = MediatorLiveData<Any?>()
    fun getMMyCouponError(): MediatorLiveData<Any?> = mMyCouponError

    //兑换后优惠券
    private val mCouponProduct = MediatorLiveData<CouponProductBean>()
    fun getMCouponProduct(): MediatorLiveData<CouponProductBean> = mCouponProduct

    private val mCouponProductError = MediatorLiveData<Any?>()
    fun getMCouponProductError(): MediatorLiveData<Any?> = mCouponProductError

    //订单选择优惠券列表
    private val mOrderCoupon = MediatorLiveData<OrderCouponBean?>()
    fun getMOrderCoupon(): MediatorLiveData<OrderCouponBean?> = mOrderCoupon

    private val mOrderCouponError = MediatorLiveData<Any?>()
    fun getMOrderCouponError(): MediatorLiveData<Any?> = mOrderCouponError

    /**
     * 获取优惠券商品
     * @param couponId  优惠券id
     */
    fun getCouponProduct(couponId: String) {
        // postValue is needed because this block runs off the main thread on the IO dispatcher,
        // and the coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.getCouponProduct(couponId)
            parseResponse(response, {
                getMCouponProduct().postValue(it)
            }, { _: Int, msg: String ->
                getMCouponProductError().postValue(null)
            })
        }
    }

    /**
     * 我的优惠券
     * @param page  为获取第几页的数据
     * @param page_size  为页面返回的条数
     * @param validFilter  有效或失效的优惠券
     */
    fun getMyCoupon(page: Int, page_size: Int = 20, validFilter: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // page_size falls back to 20 when the caller omits it, and all three arguments are
            // passed to the repository unchanged.
            val response = repository.getMyCoupon(page, page_size, validFilter)
            parseResponse(response, {
                // For example, validFilter 1 sends the result to mMyCoupon and 2 sends it to
                // mCouponHistory. Any other value posts nothing, on success or on failure.
                if (MY_COUPON_VALID == validFilter) {
                    getMMyCoupon().postValue(it)
                } else if (MY_COUPON_INVALID == validFilter) {
                    getMCouponHistory().postValue(it)
                }
            }, { _: Int, msg: String ->
                if (MY_COUPON_VALID == validFilter) {
                    // The same routing applies to errors, so each list gets its own failure
                    // signal.
                    getMMyCouponError().postValue(null)
                } else if (MY_COUPON_INVALID == validFilter) {
                    getMCouponHistoryError().postValue(null)
                }
            })
        }
    }

    /**
     * 获取订单可用优惠券
     * @param goodsIds 商品id
     * @param orderPrice 订单金额
     */
    fun getOrderCoupon(goodsIds: Int, orderPrice: Float) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.getOrderCoupon(goodsIds, orderPrice)
            parseResponse(response, {
                getMOrderCoupon().postValue(it)
            }, { _: Int, msg: String ->
                getMOrderCouponError().postValue(null)
            })
        }
    }

    /**
     * These values are sent to the repository as the filter and also pick the output stream in
     * getMyCoupon.
     */
    companion object {
        //1有效 2失效
        val MY_COUPON_VALID: Int = 1
        val MY_COUPON_INVALID: Int = 2
    }
}
