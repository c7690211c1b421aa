package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection and skips Kotlin's null checks, so a non-null String or
 * Boolean missing from the JSON can still read as null at runtime. The nullable var fields may be
 * absent from the response and can be changed after parsing. Each show flag decides whether its
 * matching menu entry appears.
 */
data class ECommerceOrderDropdownBoxInfo(
        @SerializedName("showRefundFlag") val showRefundFlag: Boolean,//是否显示 退款申请 :true 显示   false不显示
        @SerializedName("showUndeliveredCancellationFlag") val showUndeliveredCancellationFlag: Boolean,//未发货时候 是否显示  进入取消流程    true 显示   false不显示
        @SerializedName("refundFlagInfo") val refundFlagInfo : String,
        @SerializedName("showInvoiceFlag") val showInvoiceFlag: Boolean,// 是否显示 开发票   true 显示   false不显示
        @SerializedName("invoiceFlagInfo") val invoiceFlagInfo : String,
        @SerializedName("showCancelOrderFlag") val showCancelOrderFlag: Boolean,//  是否显示 取消订单  true 显示   false不显示
        @SerializedName("cancelOrderInfo") val cancelOrderInfo : String,
        @SerializedName("showPaymentFlag") val showPaymentFlag: Boolean,//  是否显示 立即支付 true 显示   false不显示
        @SerializedName("paymentFlagInfo") val paymentFlagInfo : String,
        @SerializedName("jumpWitchPage") val jumpWitchPage : Int,
        @SerializedName("showUpdateFlag") var showUpdateFlag : Boolean?,//                 修改订单 true 显示   false不显示
        @SerializedName("updateFlagTitle") var updateFlagTitle : String?,
        @SerializedName("showOtherTakeFlag") var showOtherTakeFlag : Boolean?,//           是否显示代取 true 显示   false不显示
        @SerializedName("otherTakeInfo") var otherTakeInfo : String?,
        @SerializedName("showCustomUpdateMsgFlag") var showCustomUpdateMsgFlag : Boolean?,//               是否显示自定义的修改提示信息
        @SerializedName("customUpdateMsgTitle") var customUpdateMsgTitle : String?,
        @SerializedName("customUpdateMsgUrl") var customUpdateMsgUrl : String?
)
