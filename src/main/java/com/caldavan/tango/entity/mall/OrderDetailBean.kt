/*
 * Holds one mall order's details and carries them between Android components through Parcelable.
 * The details include prices, status, delivery data, the buyer's address, inviter details and
 * nested goods info. writeToParcel flattens every property in a fixed order, and the companion
 * CREATOR rebuilds the object by reading that same sequence, so the two must change together: a
 * field added, removed or reordered in one must be matched in the other. The remaining methods
 * derive display values, mostly from good_info and its first gift, and fall back to an empty
 * string or false when data is missing.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable
import unnamed.ClassAnnotation

/**
 * Properties from leave_message onward have no defaults, so every constructor call, including the
 * one in CREATOR, must supply them; leave_message, recommend and customService need non-null
 * values.
 */
@ClassAnnotation
data class OrderDetailBean(
    var order_id: String? = null,//订单ID
    val order_number: String? = null,//订单编号
    val pay_price: String? = null,
    val goodsPrice: String? = null,//商品实际价格
    val sale_price: String? = null,
    val price: String? = null,//商品价格
    val distribution_price: String? = null,//运费
    var status: Int = -1,//订单状态
    var status_name: String? = null,//订单状态
    val status_copy: String? = null,//订单状态
    val create_time: String? = null,//创建时间
    val user_id: String? = null,//用户id
    val goods_id: String? = null,//商品id
    val goods_sku_id: String? = null,//商品sku id
    val pay_type: String? = null,//支付方式
    val order_pay_time: String? = null,//支付时间
    val deliver_status: Int=0, // 发货状态
    val order_invoice_id: String? = null,//物流配送id
    val timeout: Long=0,//未付款剩余时间
    val courier_name: String? = null,//物流名称
    val courier: Int=0,// 配送方式
    val reservation_time: String? = null,//送货时间
    val good_info: OrderGoodInfoBean? = null,
    val engraved: String? = null,//刻字
    var tel: String? = null,//收货人电话
    var name: String? = null,//收件人姓名
    var goods_order_address: String? = null,//收件人地址
    var goods_order_city: String? = null,
    var goods_order_province: String? = null,
    var goods_order_district: String? = null,
    val goods_type: Int=0,
    val interests: String? = null,//收益好处
    val interestsDetail: List<InterestsDetailBean> = ArrayList(),//权益信息
    val goodGiftsPrice: String? = null,
    val genesis_version: List<InterestBean> = ArrayList(),//服务权益
    val price_desc: List<PriceDescBean> = ArrayList(),
    val leave_message: String,//给后台留言
    val inviterTel: String?,//邀请人电话
    val invite_user_id: String?,//邀请人id
    val invite_user_name: String?,//邀请人姓名
    val invite_user_tel: String?,//邀请人电话
    val invite_code: String?,//邀请码
    val code: String?,
    val mark: String?,
    val province_id: Int?,
    val city_id: Int?,
    val district_id: Int?,
    val user_tel: String?,
    val register_invite_user_id: String?,
    val register_invite_code: String?,
    val register_invite_name: String?,
    val register_invite_tel: String?,
    val priceDescNew: List<PriceDescBean>?,
    val recommend: OrderRecommendServiceBean,
    val customService: OrderCustomServiceBean,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailBean> = object : Parcelable.Creator<OrderDetailBean> {
            // Reads values strictly in the order writeToParcel wrote them, and one misplaced read
            // shifts every later field. good_info, the three Int ids and priceDescNew are each
            // preceded by a 0/1 presence flag, so the flag is read first and the value only when
            // the flag is not 0.
            override fun createFromParcel(parcel: Parcel) = OrderDetailBean(
                order_id = parcel.readString(),
                order_number = parcel.readString(),
                pay_price = parcel.readString(),
                goodsPrice = parcel.readString(),
                sale_price = parcel.readString(),
                price = parcel.readString(),
                distribution_price = parcel.readString(),
                status = parcel.readInt(),
                status_name = parcel.readString(),
                status_copy = parcel.readString(),
                create_time = parcel.readString(),
                user_id = parcel.readString(),
                goods_id = parcel.readString(),
                goods_sku_id = parcel.readString(),
                pay_type = parcel.readString(),
                order_pay_time = parcel.readString(),
                deliver_status = parcel.readInt(),
                order_invoice_id = parcel.readString(),
                timeout = parcel.readLong(),
                courier_name = parcel.readString(),
                courier = parcel.readInt(),
                reservation_time = parcel.readString(),
                good_info = if (parcel.readInt() == 0) null else OrderGoodInfoBean.CREATOR.createFromParcel(parcel),
                engraved = parcel.readString(),
                tel = parcel.readString(),
                name = parcel.readString(),
                goods_order_address = parcel.readString(),
                goods_order_city = parcel.readString(),
                goods_order_province = parcel.readString(),
                goods_order_district = parcel.readString(),
                goods_type = parcel.readInt(),
                interests = parcel.readString(),
                // each list is written as its size followed by its elements
                interestsDetail = parcel.readInt().let { size ->
                    ArrayList<InterestsDetailBean>(size).apply {
                        for (i in 0 until size) {
                            // Each element is rebuilt by its own CREATOR straight from this
                            // parcel, matching the element's writeToParcel call on the writing
                            // side; no class name is stored in between.
                            add(InterestsDetailBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                goodGiftsPrice = parcel.readString(),
                genesis_version = parcel.readInt().let { size ->
                    ArrayList<InterestBean>(size).apply {
                        for (i in 0 until size) {
                            add(InterestBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                price_desc = parcel.readInt().let { size ->
                    ArrayList<PriceDescBean>(size).apply {
                        for (i in 0 until size) {
                            add(PriceDescBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                leave_message = parcel.readString()!!,
                inviterTel = parcel.readString(),
                invite_user_id = parcel.readString(),
                invite_user_name = parcel.readString(),
                invite_user_tel = parcel.readString(),
                invite_code = parcel.readString(),
                code = parcel.readString(),
                mark = parcel.readString(),
                province_id = if (parcel.readInt() == 0) null else parcel.readInt(),
                city_id = if (parcel.readInt() == 0) null else parcel.readInt(),
                district_id = if (parcel.readInt() == 0) null else parcel.readInt(),
                user_tel = parcel.readString(),
                register_invite_user_id = parcel.readString(),
                register_invite_code = parcel.readString(),
                register_invite_name = parcel.readString(),
                register_invite_tel = parcel.readString(),
                priceDescNew = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<PriceDescBean>(size).apply {
                        // Here the presence flag comes before the size, so null and empty stay
                        // distinct after a round trip: null arrives as a single 0, while an empty
                        // list arrives as 1 then 0.
                        for (i in 0 until size) {
                            add(PriceDescBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                recommend = OrderRecommendServiceBean.CREATOR.createFromParcel(parcel),
                customService = OrderCustomServiceBean.CREATOR.createFromParcel(parcel)
            )

            // Lets the framework allocate arrays of this type when unparceling them; every slot
            // starts as null.
            override fun newArray(size: Int): Array<OrderDetailBean?> = arrayOfNulls(size)
        }
    }

    // Takes the sale price from the nested goods info, not from this order's own sale_price, and
    // prefixes it with "¥ ", so "199" gives "¥ 199".
    fun formatSalePrice() = "¥ ${good_info?.sale_price}"

    fun hasInviterTel(): Boolean {
        // True only for a non-null, non-empty inviter phone; a string of spaces still counts as
        // present.
        return inviterTel!=null&&inviterTel.isNotEmpty()
    }


    // Returning 0 declares that the parcel holds no file descriptors or other special objects.
    override fun describeContents(): Int = 0

    // Writes the properties in the exact order CREATOR reads them. Strings go in directly, because
    // Parcel.writeString accepts null and readString returns it.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(order_id)
        out.writeString(order_number)
        out.writeString(pay_price)
        out.writeString(goodsPrice)
        out.writeString(sale_price)
        out.writeString(price)
        out.writeString(distribution_price)
        out.writeInt(status)
        out.writeString(status_name)
        out.writeString(status_copy)
        out.writeString(create_time)
        out.writeString(user_id)
        out.writeString(goods_id)
        out.writeString(goods_sku_id)
        out.writeString(pay_type)
        out.writeString(order_pay_time)
        out.writeInt(deliver_status)
        out.writeString(order_invoice_id)
        out.writeLong(timeout)
        out.writeString(courier_name)
        out.writeInt(courier)
        out.writeString(reservation_time)
        // A null good_info writes only 0; otherwise 1 is written, followed by the object's own
        // fields, which CREATOR reads back through OrderGoodInfoBean.CREATOR.
        if (good_info == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            good_info.writeToParcel(out, flags)
        }
        out.writeString(engraved)
        out.writeString(tel)
        out.writeString(name)
        out.writeString(goods_order_address)
        out.writeString(goods_order_city)
        out.writeString(goods_order_province)
        out.writeString(goods_order_district)
        out.writeInt(goods_type)
        out.writeString(interests)
        // The size goes first so the reader knows how many elements follow; the three non-null
        // lists carry no presence flag.
        out.writeInt(interestsDetail.size)
        interestsDetail.forEach { it.writeToParcel(out, flags) }
        out.writeString(goodGiftsPrice)
        out.writeInt(genesis_version.size)
        genesis_version.forEach { it.writeToParcel(out, flags) }
        out.writeInt(price_desc.size)
        price_desc.forEach { it.writeToParcel(out, flags) }
        // This comes from a non-null property, which is why the reading side asserts the string as
        // non-null.
        out.writeString(leave_message)
        out.writeString(inviterTel)
        out.writeString(invite_user_id)
        out.writeString(invite_user_name)
        out.writeString(invite_user_tel)
        out.writeString(invite_code)
        out.writeString(code)
        out.writeString(mark)
        // Nullable Ints need a flag because writeInt has no null form: a province_id of 310 writes
        // 1 then 310, while null writes a single 0.
        if (province_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(province_id)
        }
        if (city_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(city_id)
        }
        if (district_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(district_id)
        }
        out.writeString(user_tel)
        out.writeString(register_invite_user_id)
        out.writeString(register_invite_code)
        out.writeString(register_invite_name)
        out.writeString(register_invite_tel)
        // Uses a two-level header: 0 for null, otherwise 1, then the size, then the elements; an
        // empty list writes 1 then 0.
        if (priceDescNew == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(priceDescNew.size)
            priceDescNew.forEach { it.writeToParcel(out, flags) }
        }
        // recommend and customService are non-null, so they are written without a flag and are
        // always the last values in the parcel.
        recommend.writeToParcel(out, flags)
        customService.writeToParcel(out, flags)
    }

    fun getGoodPicUrl(): String?{
        // Returns "" when there is no goods info or it has no files; otherwise returns the first
        // file's url, which can itself be null.
        return if(good_info?.good_files.isNullOrEmpty()){
            ""
        } else{
            good_info?.good_files?.get(0)?.url
        }
    }

    fun getOrderAddress(): String{
        // Joins city and street address with one space, so city "A" and address "B 5" give "A B
        // 5"; province and district are left out.
        return "$goods_order_city $goods_order_address"
    }

    fun isReservation(): Boolean{
        return reservation_time!=null&&reservation_time.isNotEmpty()
    }

    // Uses the full-width "￥" with no space, unlike the "¥ " prefix in formatSalePrice; "88.00"
    // gives "￥88.00", and a null or empty price gives "".
    fun getPayPrice(): String{
        return if(pay_price.isNullOrEmpty()){
            ""
        } else{
            "￥$pay_price"
        }
    }
    fun getSpecInfo(): String {
        return if(good_info?.specName.isNullOrEmpty()){
            ""
        } else{
            // This branch is reached only when specName is non-empty, so the assertion holds;
            // surrounding whitespace is trimmed, so " Large " becomes "Large".
            good_info?.specName!!.trim()
        }
    }

    fun getPrimeShowData(): Boolean{
        var result = false
        // Only the first gift is checked. The result is true when its isShow equals 1 and it has
        // at least one file, and false when there is no goods info or no gift.
        good_info?.gifts?.firstOrNull()?.let {
            if(it.isShow==1&&!it.goodsFiles.isNullOrEmpty()){
                result = true
            }
        }
        return result
    }
    fun getPrimeDataName(): String{
        // Gives the name of the first gift, or "" when goods info, gifts or the name is missing.
        return good_info?.gifts?.firstOrNull()?.name?:""
    }

    fun getPrimeDataPic(): String{
        // Gives the URL of the first file of the first gift; any missing link in that chain yields
        // "".
        return good_info?.gifts?.firstOrNull()?.goodsFiles?.firstOrNull()?.url?:""
    }

    fun getPrimeDataPrice(): String{
        // Formats the first gift's salePrice with "¥ ", so "30" gives "¥ 30"; with no gift the
        // result is "".
        return good_info?.gifts?.firstOrNull()?.let { "¥ ${it.salePrice}" }?:""
    }

    fun isHasGenesis(): Boolean{
        // genesis_version is a non-null list, so this reduces to a non-empty check.
        return !genesis_version.isNullOrEmpty()
    }

    fun isCanUpdateAddress(): Boolean{
        return false
    }

    fun isShowIncludeGoods(): Boolean{
        // A missing good_info makes the safe call yield null, which isNullOrEmpty treats as empty,
        // so the result is false.
        return !good_info?.includeGoods.isNullOrEmpty()
    }

    fun isShowPriceDesc(): Boolean{
        // This depends on priceDescNew, not price_desc; both null and empty give false.
        return !priceDescNew.isNullOrEmpty()
    }

    fun isShowGoodsEquity(): Boolean{
        // As with includeGoods, a null good_info or a null or empty goodsEquity gives false.
        return !good_info?.goodsEquity.isNullOrEmpty()
    }
    fun isHasInterests(): Boolean{
        return !interests.isNullOrEmpty()
    }

    fun isShowPayTime(): Boolean{
        // A null or empty pay time hides it.
        return !order_pay_time.isNullOrEmpty()
    }
    fun isShowPayType(): Boolean{
        return !pay_type.isNullOrEmpty()
    }

}
