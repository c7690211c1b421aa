/*
 * Lists payment methods with integer codes. init returns a known code unchanged and falls back to
 * ALIPAY's 1.
 */
package com.jaldara.cn.drarovan.model

enum class PayWay(val code : Int) {
    ALIPAY(1),
    WECHATPAY(2),
    UNIONPAY(9),
    SVCPAY(4);

    companion object{
        /**
         * For example, init(9) gives 9, while init(3) or init(null) gives 1.
         */
        fun init(i: Int?): Int {
            val rt = i == ALIPAY.code
                || i == WECHATPAY.code
                || i == UNIONPAY.code
                || i == SVCPAY.code
            return if (rt) i!! else ALIPAY.code
        }
    }
}
