/*
 * Holds the body of a pickup order submission: store, pre-order flag, payment method, consignee
 * contact and location, an optional card and promotions, a packaging flag and a nested allot
 * request. Gson writes annotated properties under their snake_case keys, and the rest, such as
 * firstName or needPackage, under their camelCase names.
 */
package com.jaldara.cn.common.model.mop

import com.google.gson.annotations.SerializedName

/**
 * Only msrCardNo, promotionIds and sendTime accept null, and only sendTime has a default, so every
 * other argument must be supplied when constructing.
 */
data class PickupSubmitOrderRequest(
    /**
     * 门店ID
     */
    @SerializedName("store_id")
    val storeId: String,

    @SerializedName("is_preorder")
    val isPreOrder: Int,

    /**
     *  时间戳
     */
    val timestamp: String,

    /**
     * 支付方式
     */
    @SerializedName("payment_method")
    val paymentMethod: Int,

    /**
     * 收货人电话
     */
    @SerializedName("consignee_phone")
    val consigneePhone: String,

    /**
     * 收货人名称
     */
    @SerializedName("consignee_name")
    val consigneeName: String,

    /**
     * 收货人地址
     */
    @SerializedName("consignee_address")
    val consigneeAddress: String,

    /**
     * 收货人街道地址
     */
    val street: String,

    /**
     * 收货人纬度
     */
    val latitude: String,

    /**
     * 收货人经度
     */
    val longitude: String,

    /**
     * 第一个人名
     */
    val firstName: String,

    /**
     * 第二个人名
     */
    val lastName: String,

    /**
     * 收货人性别
     */
    val gender: String,

    /**
     * 收货人生日
     */
    val birthday: String,

    /**
     * 收货人星享卡MSR
     */
    @SerializedName("msr_card_no")
    val msrCardNo: String?,

    /**
     * 优惠券列表
     */
    @SerializedName("promotion_ids")
    val promotionIds: List<String>?,

    /**
     * 开始配送时间
     */
    @SerializedName("send_time")
    val sendTime: String? = null,

    /**
     * 是否需要打包
     */
    val needPackage: Int,

    val allotRequest: PickupAllotRequest
) {
    /**
     * Quotes the non-null String values, e.g. storeId='S1', while nullable ones print bare, so a
     * missing sendTime shows as sendTime=null.
     */
    override fun toString(): String {
        // allotRequest is rendered through its own toString.
        return "PickupSubmitOrderRequest(storeId='$storeId', isPreOrder=$isPreOrder, timestamp='$timestamp', " +
            "paymentMethod=$paymentMethod, consigneePhone='$consigneePhone', consigneeName='$consigneeName', " +
            "consigneeAddress='$consigneeAddress', street='$street', latitude='$latitude', longitude='$longitude', " +
            "firstName='$firstName', lastName='$lastName', gender='$gender', birthday='$birthday', " +
            "msrCardNo=$msrCardNo, promotionIds=$promotionIds, sendTime=$sendTime, needPackage=$needPackage, " +
            "allotRequest=$allotRequest)"
    }
}
