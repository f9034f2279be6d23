/*
 * Declares the mall endpoints for Retrofit, which generates the implementation. Every method is a
 * suspend function, so callers await it from a coroutine and get the body parsed as Result of the
 * named type. GET methods send their arguments as query parameters. Each POST method is
 * FormUrlEncoded and sends its arguments as form fields in the body. Each path starts with a
 * slash, so Retrofit resolves it against the host of the base URL and ignores any path the base
 * URL carries.
 */
package unnamed

import com.caldavan.tango.entity.CityList
import com.caldavan.tango.entity.mall.AliPayBean
import com.caldavan.tango.entity.mall.CDKeyBean
import com.caldavan.tango.entity.mall.CDKeyDescBean
import com.caldavan.tango.entity.mall.CheckVisaResultBean
import com.caldavan.tango.entity.mall.CommonTips
import com.caldavan.tango.entity.mall.CustomServiceOrderBean
import com.caldavan.tango.entity.mall.GoodsInfo
import com.caldavan.tango.entity.mall.InviteCodeInfoBean
import com.caldavan.tango.entity.mall.InvoiceDetailBean
import com.caldavan.tango.entity.mall.MallFileBean
import com.caldavan.tango.entity.mall.OrderDetailBean
import com.caldavan.tango.entity.mall.OrderInfoBean
import com.caldavan.tango.entity.mall.SaleCityBean
import com.caldavan.tango.entity.mall.SubmitInvoiceCallbackBean
import com.caldavan.tango.entity.mall.TaxDetailBean
import com.caldavan.tango.entity.mall.UserAddressBean
import com.caldavan.tango.entity.mall.WechatPayBean
import com.cydefen.lib_mvvm.base.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The mall's service: goods, addresses, orders, payment, CD-keys and invoices. A null argument
 * leaves its field or query parameter out of the request.
 */
interface MallApiService {

    /** 地址 城市 **/
    @GET("/mall/mobile/v1/getUserAddress")
    suspend fun getUserAddress(): Result<UserAddressBean>
    /**
     * Takes nine non-null fields, so every one is always sent. Region names and their ids go as
     * separate fields, so the caller must pass both.
     */
    @FormUrlEncoded
    @POST("/mall/mobile/v1/saveUserAddress")
    suspend fun saveUserAddress(@Field("name") name: String,
                                @Field("tel") tel: String,
                                @Field("address") address: String,
                                @Field("city") city: String,
                                @Field("province") province: String,
                                @Field("district") district: String,
                                @Field("province_id") province_id: String,
                                @Field("city_id") city_id: String,
                                @Field("district_id") district_id: String): Result<Any>
    /**
     * Unlike the other calls here, it sits under /common instead of /mall.
     */
    @GET("/common/mobile/v1/getCity")
    suspend fun getCity(): Result<CityList>
    /**
     * Parses the answer as a list of SaleCityBean instead of a single bean.
     */
    @GET("/mall/mobile/v1/saleCity")
    suspend fun saleCity(): Result<List<SaleCityBean>>

    /** 商品 **/
    @GET("/mall/mobile/v1/getGoodsDetail")
    suspend fun getGoodsDetail(@Query("goodsId") goodsId: String,
                               @Query("skuId") skuId: String,
                               @Query("visa") visa: String?,
                               @Query("provinceId") provinceId: String,
                               @Query("cityId") cityId: String,
                               @Query("districtId") districtId: String): Result<GoodsInfo>
    /**
     * Names the SKU goodsSkuId, whereas getGoodsDetail calls it skuId. Here visa is required,
     * while getGoodsDetail accepts a nullable one.
     */
    @GET("/mall/mobile/v1/checkVisaCode")
    suspend fun checkVisaCode(@Query("visa") visa: String,
                              @Query("goodsId") goodsId: String,
                              @Query("goodsSkuId") goodsSkuId: String): Result<CheckVisaResultBean>
    /**
     * Takes no arguments and returns the tips as one CommonTips.
     */
    @GET("/mall/mobile/v1/getCommonTip")
    suspend fun getCommonTip(): Result<CommonTips>
    /**
     * Requires inviteCode here, whereas addOrder accepts the same code as a nullable field.
     */
    @GET("/mall/mobile/v1/getInvitePerson")
    suspend fun getInvitePerson(@Query("inviteCode") inviteCode: String): Result<InviteCodeInfoBean>
    /**
     * Takes no arguments and parses the answer as MallFileBean.
     */
    @GET("/mall/mobile/v1/loadFile")
    suspend fun loadFile(): Result<MallFileBean>
    /**
     * Takes no arguments and parses the answer as CDKeyDescBean.
     */
    @GET("/mall/mobile/v1/getCDKeyDesc")
    suspend fun getCDKeyDesc(): Result<CDKeyDescBean>

    /** 订单 **/
    @FormUrlEncoded
    @POST("/mall/mobile/v1/addOrder")
    suspend fun addOrder(@Field("good_id") good_id: String,
                         @Field("goods_sku_id") goods_sku_id: String,
                         @Field("pay_type") pay_type: Int,
                         @Field("price") price: String,
                         @Field("distribution_type") distribution_type: Int,
                         @Field("engraved") engraved: String,
                         @Field("province") province: String,
                         @Field("city") city: String,
                         @Field("district") district: String,
                         @Field("address") address: String,
                         @Field("tel") tel: String,
                         @Field("name") name: String,
                         @Field("goods_gifts") goods_gifts: String,
                         @Field("inviteCode") inviteCode: String?,
                         @Field("visa") visa: String?,
                         @Field("leave_message") leave_message: String,
                         @Field("inviterTel") inviterTel: String,
                         @Field("couponCode") couponCode: String?,
                         @Field("discountValue") discountValue: String?,
                         @Field("province_id") province_id: String?,
                         @Field("city_id") city_id: String?,
                         @Field("district_id") district_id: String?,
                         @Field("customService") customService: String?): Result<OrderInfoBean>
    /**
     * Queried by order_id in snake case, like the other order calls, while customServiceAddOrder
     * uses orderId.
     */
    @GET("/mall/mobile/v1/orderDetail")
    suspend fun orderDetail(@Query("order_id") order_id: String): Result<OrderDetailBean>
    /**
     * Sends status as an Int form field, which Retrofit writes as decimal text.
     */
    @FormUrlEncoded
    @POST("/mall/mobile/v1/closeOrder")
    suspend fun closeOrder(@Field("order_id") order_id: String, @Field("status") status: Int): Result<Any>
    /**
     * Unlike saveUserAddress, sends only the region names and no province_id, city_id or
     * district_id.
     */
    @FormUrlEncoded
    @POST("/mall/mobile/v1/updateOrderAddress")
    suspend fun updateOrderAddress(@Field("order_id") order_id: String,
                                   @Field("name") name: String,
                                   @Field("tel") tel: String,
                                   @Field("address") address: String,
                                   @Field("city") city: String,
                                   @Field("province") province: String,
                                   @Field("district") district: String): Result<Any>
    /**
     * Looks up the CD-key for one order by its order_id.
     */
    @GET("/mall/mobile/v1/getCDKey")
    suspend fun getCDKey(@Query("order_id") order_id: String): Result<CDKeyBean>
    /**
     * Forwards all three fields as given, sign included. Each is non-null.
     */
    @FormUrlEncoded
    @POST("/mall/mobile/v1/customServiceAddOrder")
    suspend fun customServiceAddOrder(@Field("orderId") orderId: String,
                                      @Field("serviceId") serviceId: String,
                                      @Field("sign") sign: String): Result<CustomServiceOrderBean>

    /** 支付 **/
    @FormUrlEncoded
    @POST("/mall/mobile/v1/willPay")
    suspend fun willPay(@Field("order_id") order_id: String): Result<Any>
    /**
     * Takes trade_no instead of order_id, unlike willPay, and parses the answer as AliPayBean.
     */
    @FormUrlEncoded
    @POST("/mall/mobile/v1/aliPay")
    suspend fun aliPay(@Field("trade_no") trade_no: String): Result<AliPayBean>
    /**
     * Sends the same single trade_no field as aliPay, but parses the answer as WechatPayBean.
     */
    @FormUrlEncoded
    @POST("/mall/mobile/v1/wechatPay")
    suspend fun wechatPay(@Field("trade_no") trade_no: String): Result<WechatPayBean>
    /**
     * Uses the same trade_no form and AliPayBean answer as aliPay, under its own path.
     */
    @FormUrlEncoded
    @POST("/mall/mobile/v1/aliServicePay")
    suspend fun aliServicePay(@Field("trade_no") trade_no: String): Result<AliPayBean>
    /**
     * Uses the same trade_no form and WechatPayBean answer as wechatPay, under its own path.
     */
    @FormUrlEncoded
    @POST("/mall/mobile/v1/wechatServicePay")
    suspend fun wechatServicePay(@Field("trade_no") trade_no: String): Result<WechatPayBean>

    /** 发票 **/
    @GET("/mall/mobile/v1/searchTaxDetail")
    suspend fun searchTaxDetail(@Query("name") name: String): Result<List<TaxDetailBean>>
    /**
     * Sends twenty-one form fields and none is nullable. A caller with no value for a field, such
     * as the VAT bank details, must still pass a string, and it is sent as is.
     */
    @FormUrlEncoded
    @POST("/mall/mobile/v1/addInvoice")
    suspend fun addInvoice(@Field("order_number") order_number: String,
                           @Field("order_id") order_id: String,
                           @Field("vat") vat: String,
                           @Field("type") type: String,
                           @Field("vat_type") vat_type: String,
                           @Field("invoice_title") invoice_title: String,
                           @Field("invoice_content") invoice_content: String,
                           @Field("invoice_amount") invoice_amount: String,
                           @Field("invoice_tax_no") invoice_tax_no: String,
                           @Field("vat_company_name") vat_company_name: String,
                           @Field("vat_company_address") vat_company_address: String,
                           @Field("vat_telphone") vat_telphone: String,
                           @Field("vat_bank_name") vat_bank_name: String,
                           @Field("vat_bank_account") vat_bank_account: String,
                           @Field("email") email: String,
                           @Field("tel") tel: String,
                           @Field("name") name: String,
                           @Field("address") address: String,
                           @Field("city") city: String,
                           @Field("province") province: String,
                           @Field("district") district: String): Result<SubmitInvoiceCallbackBean>
    /**
     * Looks up an invoice by a query parameter named id, not order_id.
     */
    @GET("/mall/mobile/v1/getInvoice")
    suspend fun getInvoice(@Query("id") id: String): Result<InvoiceDetailBean>
}
