/*
 * Wraps the mall's MallApiService endpoints for the UI layer. Each suspend method passes its
 * arguments unchanged to exactly one apiService call, placed in an api block that is handed to
 * requestLiveData, and returns whatever requestLiveData produces as its inferred type. None of the
 * methods calls another or keeps state beyond the apiService given to the constructor, so they can
 * be called in any order. The companion object hands the constructor reference to SingletonHolder.
 */
package com.caldavan.tango.ui.mall.sercive

import com.ralmeria.sdk.network.http.requestLiveData
import com.cydefen.lib_mvvm.base.BaseRepository
import com.cydefen.lib_mvvm.base.IRepository
import unnamed.MallApiService
import com.cydefen.lib_mvvm.base.SingletonHolder

/**
 * apiService is a public val, so code holding a MallRepository can also call the service directly
 * and bypass requestLiveData.
 */
class MallRepository(val apiService: MallApiService) : BaseRepository(), IRepository {

    /**
     * ::MallRepository takes a single MallApiService, which matches the holder's second type
     * argument, so changing the constructor's parameters means changing these type arguments too.
     */
    companion object : SingletonHolder<MallRepository, MallApiService>(::MallRepository)

    //获取用户地址
    suspend fun getUserAddress() =
        requestLiveData {
            /**
             * Each api block holds one service call and nothing else, and no method here catches
             * exceptions, so any failure handling is left to requestLiveData and api.
             */
            api {
                apiService.getUserAddress()
            }
        }

    //保存用户地址
    suspend fun saveUserAddress(
        name: String,
        tel: String,
        address: String,
        city: String,
        province: String,
        district: String,
        province_id: String,
        city_id: String,
        district_id: String
    ) =
        requestLiveData {
            api {
                // Arguments go by position in the order city, province, district, then the ids as
                // province, city, district. Since they are all Strings, a reordering here or in
                // MallApiService still compiles but sends swapped values.
                apiService.saveUserAddress(name, tel, address, city, province, district, province_id, city_id, district_id)
            }
        }

    //获取使用商品详情
    suspend fun getGoodsDetail(
        goodsId: String,
        skuId: String,
        visa: String?,
        provinceId: String,
        cityId: String,
        districtId: String
    ) =
        requestLiveData {
            api {
                // visa is nullable and is forwarded as null without any check, while the region
                // ids must be non-null.
                apiService.getGoodsDetail(goodsId, skuId, visa, provinceId, cityId, districtId)
            }
        }

    // 校验visa码。
    suspend fun checkVisaCode(visa: String, goodsId: String, goodsSkuId: String) =
        requestLiveData {
            api {
                // Unlike getGoodsDetail, visa must be non-null here, so callers have to resolve a
                // missing value before calling.
                apiService.checkVisaCode(visa, goodsId, goodsSkuId)
            }
        }

    // 通用提示。
    suspend fun getCommonTip() =
        requestLiveData {
            api {
                apiService.getCommonTip()
            }
        }


    // 查询邀请码对应的邀请人信息。
    suspend fun getInvitePerson(inviteCode: String) =
        requestLiveData {
            api {
                apiService.getInvitePerson(inviteCode)
            }
        }

    // 加载商城文件。
    suspend fun loadFile(

    ) =
        requestLiveData {
            api {
                // The empty parameter list means the request carries nothing from the caller.
                apiService.loadFile()
            }
        }

    // 下单。
    suspend fun addOrder(
        good_id: String,
        goods_sku_id: String,
        pay_type: Int,
        price: String,
        distribution_type: Int,
        engraved: String,
        province: String,
        city: String,
        district: String,
        address: String,
        tel: String,
        name: String,
        goods_gifts: String,
        inviteCode: String?,
        visa: String?,
        leave_message: String,
        inviterTel: String,
        couponCode: String?,
        discountValue: String?,
        province_id: String?,
        city_id: String?,
        district_id: String?,
        customService: String?
    ) =
        requestLiveData {
            api {
                // Twenty-three arguments go by position, and their order must match
                // MallApiService.addOrder. Only pay_type and distribution_type are Int. The eight
                // nullable ones (inviteCode, visa, couponCode, discountValue, province_id,
                // city_id, district_id, customService) are forwarded as null when absent. Unlike
                // saveUserAddress, the region ids here may be null.
                apiService.addOrder(
                    good_id,
                    goods_sku_id,
                    pay_type,
                    price,
                    distribution_type,
                    engraved,
                    province,
                    city,
                    district,
                    address,
                    tel,
                    name,
                    goods_gifts,
                    inviteCode,
                    visa,
                    leave_message,
                    inviterTel,
                    couponCode,
                    discountValue,
                    province_id,
                    city_id,
                    district_id,
                    customService
                )
            }
        }

    // 商品使用说明查询。
    suspend fun getCDKeyDesc() =
        requestLiveData {
            api {
                apiService.getCDKeyDesc()
            }
        }

    // 城市搜索列表获取。
    suspend fun getCity() =
        requestLiveData {
            api {
                apiService.getCity()
            }
        }

    // 销售城市列表获取。
    suspend fun saleCity() =
        requestLiveData {
            api {
                apiService.saleCity()
            }
        }

    // 订单详情查询。
    suspend fun orderDetail(order_id: String) =
        requestLiveData {
            api {
                apiService.orderDetail(order_id)
            }
        }

    // 客户服务下单。
    suspend fun customServiceAddOrder(orderId: String, serviceId: String, sign: String) =
        requestLiveData {
            api {
                // sign is passed through exactly as given and is not computed or checked in this
                // class.
                apiService.customServiceAddOrder(orderId, serviceId, sign)
            }
        }

    // 客户服务订单支付（支付宝）。
    suspend fun aliServicePay(trade_no: String) =
        requestLiveData {
            api {
                // trade_no comes from the caller unchanged, and nothing here ties it to a
                // particular order.
                apiService.aliServicePay(trade_no)
            }
        }

    // 客户服务订单支付（微信支付）。
    suspend fun wechatServicePay(trade_no: String) =
        requestLiveData {
            api {
                // Takes the same trade_no argument as aliServicePay, but calls a different service
                // method.
                apiService.wechatServicePay(trade_no)
            }
        }

    // 订单待支付。
    suspend fun willPay(order_id: String) =
        requestLiveData {
            api {
                // order_id is forwarded without any check for an empty value.
                apiService.willPay(order_id)
            }
        }

    // 支付宝付款。
    suspend fun aliPay(trade_no: String) =
        requestLiveData {
            api {
                // trade_no is forwarded as given.
                apiService.aliPay(trade_no)
            }
        }

    // 微信支付。
    suspend fun wechatPay(trade_no: String) =
        requestLiveData {
            api {
                // trade_no is forwarded as given, with the same single argument as aliPay.
                apiService.wechatPay(trade_no)
            }
        }

    // 订单关闭。
    suspend fun closeOrder(order_id: String, status: Int) =
        requestLiveData {
            api {
                // status is an Int passed through without any range check, so only the service
                // defines which values are valid.
                apiService.closeOrder(order_id, status)
            }
        }

    // 订单更新地址。
    suspend fun updateOrderAddress(
        order_id: String,
        name: String,
        tel: String,
        address: String,
        city: String,
        province: String,
        district: String
    ) =
        requestLiveData {
            api {
                // Unlike saveUserAddress, no province, city or district ids are sent, only the
                // names.
                apiService.updateOrderAddress(order_id, name, tel, address, city, province, district)
            }
        }

    // 提取订单CD-key。
    suspend fun getCDKey(order_id: String) =
        requestLiveData {
            api {
                apiService.getCDKey(order_id)
            }
        }

    // 税号搜索
    suspend fun searchTaxDetail(name: String) =
        requestLiveData {
            api {
                apiService.searchTaxDetail(name)
            }
        }

    // 添加发票
    suspend fun addInvoice(
        order_number: String,
        order_id: String,
        vat: String,
        type: String,
        vat_type: String,
        invoice_title: String,
        invoice_content: String,
        invoice_amount: String,
        invoice_tax_no: String,
        vat_company_name: String,
        vat_company_address: String,
        vat_telphone: String,
        vat_bank_name: String,
        vat_bank_account: String,
        email: String,
        tel: String,
        name: String,
        address: String,
        city: String,
        province: String,
        district: String
    ) =
        requestLiveData {
            api {
                // All twenty-one arguments are non-null Strings sent by position, so a caller with
                // no value for a field must still supply some string.
                apiService.addInvoice(order_number, order_id, vat, type, vat_type, invoice_title, invoice_content, invoice_amount, invoice_tax_no, vat_company_name, vat_company_address, vat_telphone, vat_bank_name, vat_bank_account, email, tel, name, address, city, province, district)
            }
        }

    // 获取发票内容
    suspend fun getInvoice(id: String) =
        requestLiveData {
            api {
                // id is forwarded unchanged.
                apiService.getInvoice(id)
            }
        }
}
