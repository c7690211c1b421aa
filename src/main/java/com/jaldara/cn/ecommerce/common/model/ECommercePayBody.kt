/*
 * Holds the buyer, address, cart, coupons, products, combos, payment choice and device data for a
 * payment, with Gson annotations on the JSON key names.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommercePayBody(
    var userName: String? = null,
    var phoneNum: String? = null,
    var address: ECommerceAddress? = null,
    var cartCode: String? = null,
    var coupons: List<Coupon>? = null,
    var menuSkus: List<ECommercePayProduct>? = null,
    var itemNos: List<String>? = null,
    var paymentCode: String? = null,
    var desLongitude: String? = null,
    var desDimension: String? = null,
    var userDevice: ECommerceUserDevice? = null,
    @SerializedName("isRiskCheck")
    var isRiskCheck: Int = 0,

    var paymentMethod: Int? = null,

    var combos: List<ECommerceComboPayOrder>? = null,

    var comboId: String? = null
)
