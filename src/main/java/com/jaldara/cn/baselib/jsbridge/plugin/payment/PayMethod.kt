/*
 * Payment channels, which Gson matches from the uppercase strings WECHAT, ALIPAY or UNIONPAY.
 */
package com.jaldara.cn.baselib.jsbridge.plugin.payment

import com.google.gson.annotations.SerializedName

enum class PayMethod {
    // 微信支付
    @SerializedName("WECHAT")
    WECHAT,
    // 支付宝支付
    @SerializedName("ALIPAY")
    ALIPAY,
    // 银联支付
    @SerializedName("UNIONPAY")
    UNIONPAY;
}
