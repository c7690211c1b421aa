/*
 * Holds the data sent to submit an order: the store, consignee contact and location, payment
 * choice, promotions and coupons, optional extras, and scheduling. It is an immutable data class,
 * except for two settable fields, and is meant for Gson serialization. Fields marked with
 * @SerializedName use their snake_case or explicit JSON key. All other fields, such as firstName,
 * promoTag, selectedCoupons and deliveryType, are written under their Kotlin property names
 * unchanged.
 */
package com.jaldara.cn.delivery.cart.entity

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.delivery.common.entry.request.DeliverySrKitRequest
import com.jaldara.cn.delivery.common.model.OrderLinesRequest
import com.jaldara.cn.delivery.model.SubmitOrderUserDeviceData
import com.jaldara.cn.drarovan.model.VoucherInfo

/**
 * The constructor requires every parameter that has no default, including nullable ones such as
 * msrCardNo, promotionIds, selectedCoupons, activitiyids and userDevice, so callers must pass null
 * explicitly for these. Scheduling appears twice: isPreOrder is required, while reserveOrder
 * defaults to 0 and expectDate to null. distance and deliveryProvider are var, so they can be
 * filled in after construction and before serialization.
 */
data class SubmitOrderRequest(
    @SerializedName("store_id")
    val storeId: String,

    //配送类型：0: 即时配送 1：预约配送(外卖 只有即时，取货是0和1)
    @SerializedName("is_preorder")
    val isPreOrder: Int,

    //配送时间 预约单用，这里要注意时间格式：YYYY-MM-DD HH:mm:ss
    val timestamp: String,

    @SerializedName("payment_method")
    val paymentMethod: Int,

    @SerializedName("consignee_phone")
    val consigneePhone: String,

    @SerializedName("consignee_name")
    val consigneeName: String,

    @SerializedName("consignee_address")
    val consigneeAddress: String,

    val street: String, //详细地址
    val latitude: String,
    val longitude: String,
    val firstName: String,
    val lastName: String,
    val gender: String,
    val birthday: String,

    //null or ""是不使用星享卡，如果value是有效值就是使用星享卡付款的
    @SerializedName("msr_card_no")
    val msrCardNo: String?,

    //促本标签 比如ob300
    val promoTag: String? = null,

    //促销ID-MOP接口的
    @SerializedName("promotion_ids")
    val promotionIds: List<String>?,

    val selectedCoupons: List<String>?,
    val activitiyids: List<String>?,

    //配送时间段
    @SerializedName("send_time")
    val sendTime: String? = null,

    val userDevice: SubmitOrderUserDeviceData?,

    val tableware: Int? = null,
    val straw: Int? = null,

    val comboFlag: Int,//0：非套餐、1：套餐

    @SerializedName("bff_options")
    val bffOptions: List<SubmitOrderRequestNotes>? = null,

    //团购订单ID
    @SerializedName("group_order_id")
    val groupOrderId: String? = null,

    //是否是预约订单 默认为0 即时单
    @SerializedName("reserve_order")
    val reserveOrder: Int = 0,
    //预约单时间
    @SerializedName("expect_date")
    val expectDate: String? = null,


    // 实体星座包（srkit_info）信息
    @SerializedName("srkit_info")
    val srKit: DeliverySrKitRequest? = null,


    // 代客下单时需要，员工点的一些加料等
    @SerializedName("order_lines")
    val orderLinesRequest: List<OrderLinesRequest>? = null,


    // 配送类型:0、即时达 ；1 预约达； 2 两者皆可
    val deliveryType: Int? = null,

    // 距离，可选字段
    @SerializedName("distance")
    var distance: Float? = null,

    @SerializedName("deliveryProvider")
    var deliveryProvider: Int? = null,

    // 星享俱乐部订阅用户, sa付费用户
    @SerializedName("plus_type")
    val plusType: Boolean = false,

    // 实付价格 单位：分
    @SerializedName("paymentPrice") val paymentPrice: Int? = null,

    // GWP数量
    @SerializedName("gwpQty") val gwpQty: Int? = null,


    // 礼品卡/星礼卡信息
    @SerializedName("voucher_info")
    val voucherInfo: List<VoucherInfo>? = null

    )
