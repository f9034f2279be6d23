package com.caldavan.tango.entity.user

/**
 * Amounts mix types: price is a Float, while pay_price and distribution_price are Strings.
 */
data class OrderItemBean (
    // 订单ID
    var order_id:Int,
    // 订单编号
    var order_number:String,
    // 实际支付金额
    var pay_price:String,
    // 订单总金额
    var price:Float,
    // 配送费用
    var distribution_price:String,
    // 支付状态
    var status:Int,
    // 交易状态
    var deliver_status:Int,
    // 退款状态
    var refund_status:Int,
    // 创建时间
    var create_time:String,
    // 商品ID
    var goods_id:String,
    // 商品规格ID
    var goods_sku_id:Int,
    //倒计时
    var timeout: Int,
    var type:Int,
    //商品的类型
    var goods_type:String,
    //商品信息
    var good_info: GoodInfoBean,
    //订单状态
    var status_name:String,
)
