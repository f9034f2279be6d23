/*
 * Holds the state for a screen that places an order: recipient fields, invite phone, remark,
 * chosen gifts and services, and the goods being bought. When a recipient address arrives on the
 * event bus, the recipient fields are filled in and the goods detail is reloaded for that region,
 * using the goods, sku and visa values that getGoodsDetail stored earlier. The submit command
 * calls addOrder, which checks the fields, sends them with goodsInfo to MallRepository on the IO
 * dispatcher, and opens PayPlatformFragment with the returned order id. The other loaders post
 * cities, invite-person info, goods detail and the user address to LiveData for the view.
 */
package com.caldavan.tango.ui.mall

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.entity.CityList
import com.caldavan.tango.entity.mall.GoodsDetailBean
import com.caldavan.tango.entity.mall.GoodsGift
import com.caldavan.tango.entity.mall.GoodsInfoBean
import com.caldavan.tango.entity.mall.InviteCodeInfoBean
import com.caldavan.tango.entity.mall.OrderGiftBean
import com.caldavan.tango.entity.mall.RecipientAddressBean
import com.caldavan.tango.entity.mall.ServiceBean
import com.caldavan.tango.entity.mall.SpecValue
import com.caldavan.tango.entity.mall.UserAddressBean
import com.caldavan.tango.ui.mall.sercive.MallRepository
import com.caldavan.tango.utils.BuryingUtil
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BindingCommand
import unnamed.EventBusHelper

class PlaceOrderViewModel(
    application: Application,
    private val mallRepository: MallRepository
) : BaseViewModel<MallRepository>(application, mallRepository) {

    //订单详情
    var goodsInfo = ObservableField<GoodsInfoBean>()

    var mName = "" //姓名
    var mNameObserve = ObservableField("") //姓名
    var mPhone = "" //手机号
    /**
     * Shows the formatTel() form of the phone number, while mPhone keeps the raw tel that addOrder
     * checks and sends.
     */
    var mPhoneFromat = ObservableField("") //手机号
    var invitePhone = ""
    /**
     * The view pushes each text change into invitePhone here; addOrder reads the latest value only
     * at submit time.
     */
    val bindinginvitePhoneCommand = BindingCommand<String> {
        invitePhone = it
    }
    var remark = ""
    val bindingRemarkCommand = BindingCommand<String> {
        remark = it
    }

    var mSelectProvince = "" // 省
    var mSelectCity = "" /// 市
    var mSelectDistrict = "" // 区
    var mAddress = ""
    var mSelectInvitePwd = ""
    var mAddressDetail = ObservableField("")
    var mInviteReward = ObservableField("")
    /**
     * addGifts keeps at most one entry per good_id, and addOrder refuses to submit unless this
     * list's size equals giftsNum.
     */
    var giftList = mutableListOf<OrderGiftBean>()
    var giftsNum = 0 //定义一个用户需要选赠品的数量
    var serviceList : MutableList<ServiceBean> = mutableListOf()
    /**
     * couponCode and pushDiscountValue go into the addOrder request unchanged, null included.
     */
    var couponCode : String? = null
    var discountValue : String? = null
    var pushDiscountValue : String? = null

    val cityListInfo = MediatorLiveData<CityList>()  //获取城市数据
    val userAddress = MutableLiveData<UserAddressBean>()  //获取地址信息
    val mInvitePersonLiveData = MutableLiveData<InviteCodeInfoBean>()
    val goodsDetail = MutableLiveData<GoodsDetailBean>()
    var addressBean : RecipientAddressBean = RecipientAddressBean()

    /**
     * getGoodsDetail stores its non-null goodsId and skuId here, and the address handler unwraps
     * them with !! to reload the detail.
     */
    var mGoodsId : String? = ""
    var mSkuId : String? = ""
    var mVisa : String? = ""
    var province_id : String? = ""
    var city_id : String? = ""
    var district_id : String? = ""

    init {
        // Registered in init, so every CALL_BACK_ADDRESS event during this ViewModel's life
        // replaces addressBean and overwrites all recipient fields.
        EventBusHelper.getDefault().register(this, "CALL_BACK_ADDRESS", RecipientAddressBean::class.java) {
            addressBean = it
            mName = addressBean.name.toString()
            mNameObserve.set(mName)
            mPhone = addressBean.tel.toString()
            mPhoneFromat.set(addressBean.formatTel())
            mSelectProvince = addressBean.province.toString()
            mSelectCity = addressBean.city.toString()
            mSelectDistrict = addressBean.district.toString()
            mAddress = addressBean.address.toString()
            // Joins province, city, district and address with no separator to build the single
            // display line.
            mAddressDetail.set("${it.province}${it.city}${it.district}${it.address}")
            province_id = addressBean.province_id
            city_id = addressBean.city_id
            district_id = addressBean.district_id

            // Region ids that are null are sent as "0", so a bean with no district_id reloads with
            // districtId "0".
            getGoodsDetail(mGoodsId!!,mSkuId!!,mVisa,
                province_id ?: "0",city_id ?: "0",district_id ?: "0")
        }
    }

    /**
     * 提交订单
     * */
    val placeOrderClickCommand = BindingCommand<Any>{
        BuryingUtil.instance.onActionEvent("Store_submit-order")
        addOrder()
    }

    val addressEditCommand = BindingCommand<Any>{
        val bundle = Bundle()
        bundle.putParcelable("RECIPIENT_ADDRESS",addressBean)
        startContainerActivity(EditAddressFragment::class.java.canonicalName!!,bundle)
    }


    private fun addOrder() {
        // Checks run in this order and stop at the first failure, which shows a toast and returns
        // before any dialog is shown.
        if (giftList.size != giftsNum){
            ToastManager.instant.showShort("请选择规格")
            return
        }
        if (TextUtils.isEmpty(mName)) {
            ToastManager.instant.showShort("请填写姓名")
            return
        }
        if (TextUtils.isEmpty(mPhone)) {
            ToastManager.instant.showShort("请填写手机号")
            return
        }
        // Only the length is checked: any value of 11 or more characters passes, digits or not.
        if (mPhone.length < 11) {
            ToastManager.instant.showShort("收货人手机号格式不正确")
            return
        }
        if (TextUtils.isEmpty(mSelectCity)) {
            ToastManager.instant.showShort("请选择城市")
            return
        }
        if (TextUtils.isEmpty(mAddress)) {
            ToastManager.instant.showShort("请填写详细地址")
            return
        }
        //invite_phone 邀请人手机号
        if (invitePhone?.isEmpty() == false) {
            if (invitePhone?.length!! < 11) {
                ToastManager.instant.showShort("邀请人手机号格式不正确")
                return
            }
        }
        showDialog()
        var services : String? = null
        // Services are sent as JSON only when at least one is chosen; otherwise null is sent.
        if (serviceList.isNotEmpty()){
            services =  GsonUtils.toJson(serviceList)
        }

        viewModelScope.launch(Dispatchers.IO) {
            val position = goodsInfo.get() ?: return@launch
            // Arguments are positional. A null sku id becomes "", a null sale_price becomes
            // "0.01", and giftList is always serialized, even when it is empty.
            val response = mallRepository.addOrder(
                position.goodsId, position.goodsSkuId ?: "", 1,
                position.sale_price ?: "0.01", 1, "",
                mSelectProvince, mSelectCity, mSelectDistrict,
                mAddress, mPhone, mName,
                GsonUtils.toJson(giftList),mSelectInvitePwd,position.code,
                remark, invitePhone, couponCode, pushDiscountValue, province_id, city_id, district_id, services
            )
            response.parseResponse(
                { orderBean ->
                    dismissDialog()
                    val bundle = Bundle().apply {
                        putString("orderId", orderBean.order_id)
                        putInt("SOURCE", 0)
                    }
                    startContainerActivity(PayPlatformFragment::class.java.canonicalName!!, bundle)
                    // Closes the order screen after opening the payment screen for the new
                    // order_id.
                    finish()
                },
                { errorCode, errorMsg ->
                    LogUtils.e("addOrder error code:${errorCode}, msg:${errorMsg}")
                    dismissDialog()
                    ToastManager.instant.showShort(errorMsg)
                }
            )
        }

    }

    fun addGifts(newGift: OrderGiftBean){
        // Removing through the iterator avoids the ConcurrentModificationException that removing
        // inside a for-each loop would throw. Example: [gift of good 5, gift of good 7] plus a new
        // good 5 becomes [good 7, new good 5].
        val it = giftList.iterator()
        while (it.hasNext()){
            if( it.next().good_id == newGift.good_id ) it.remove()
        }
        giftList.add(newGift)
    }

    fun getCityList() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = mallRepository.getCity()
            response.parseResponse(
                { cityList ->
                    cityListInfo.postValue(cityList)
                },
                { errorCode, errorMsg ->
                    LogUtils.e("getCityList error code:${errorCode}, msg:${errorMsg}")
                    // Shows a fixed message instead of errorMsg, and leaves cityListInfo
                    // unchanged.
                    ToastManager.instant.showShort("获取城市列表失败")
                }
            )
        }
    }


    fun getInvitePerson(inviteCode: String) {
        // The dialog is dismissed in both the success and the error branch.
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            val response = mallRepository.getInvitePerson(inviteCode)
            response.parseResponse(
                { inviteCodeInfoBean ->
                    dismissDialog()
                    mInvitePersonLiveData.postValue(inviteCodeInfoBean)
                },
                { errorCode, errorMsg ->
                    LogUtils.e("getInvitePerson error code:${errorCode}, msg:${errorMsg}")
                    dismissDialog()
                    ToastManager.instant.showShort("$errorMsg")
                }
            )
        }

    }

    //找到与所选规格匹配的sku，加入赠品列表
    fun getSkuId(goodsGift: GoodsGift, skuMap: HashMap<Int, SpecValue>) {
        // Example: skuMap {1→val 10, 2→val 20} matches a sku with specs (1,10),(2,20),(3,30),
        // because each map entry is found and extra specs are ignored. A null good_skus or an
        // empty map adds nothing.
        goodsGift.good_skus?.forEach { sku ->
            // The first sku whose specs match every entry in skuMap is added as the gift.
            if (skuMap.isNotEmpty() && skuMap.all { entry ->
                    sku.sku_spec?.any { spec -> spec.spec_id == entry.key && spec.spec_val_id == entry.value.spec_val_id } == true
                }) {
                addGifts(OrderGiftBean(goodsGift.good_id, sku.sku_id, 1))
                // Because forEach is inline, this return leaves getSkuId, so later matching skus
                // are never added.
                return
            }
        }
    }

    /**
     * 获取商品详情
     * @param goodsId 商品id
     * */
    fun getGoodsDetail(goodsId : String,skuId : String,visa : String?, provinceId: String, cityId: String, districtId: String) {
        // These are stored before the request runs, so a later address event reloads the same
        // goods even if this call fails.
        mGoodsId = goodsId
        mSkuId = skuId
        mVisa = visa
        viewModelScope.launch(Dispatchers.IO) {
            val response = mallRepository.getGoodsDetail(goodsId,skuId,visa,provinceId,cityId,districtId)
            response.parseResponse(
                { mGetGoodsDetailBean ->
                    mGetGoodsDetailBean.goodsInfo?.let { goodsDetail.postValue(it) }
                },
                { errorCode, errorMsg ->
                    LogUtils.e("getGoodsDetail error code:${errorCode}, msg:${errorMsg}")
                    ToastManager.instant.showShort(errorMsg)
                }
            )
        }
    }

    fun getUserAddress_2() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = mallRepository.getUserAddress()
            // Only a success handler is passed, so a failed request leaves userAddress unchanged
            // and shows no toast here.
            response.parseResponse(
                { mPageData ->
                    userAddress.postValue(mPageData)
                }
            )
        }
    }
}
