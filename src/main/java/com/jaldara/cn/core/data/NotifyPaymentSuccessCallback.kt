/*
 * Takes a nullable string, ignores it, and always returns true.
 */
package com.jaldara.cn.core.data

object NotifyPaymentSuccessCallback : (String?) -> Boolean {
    override fun invoke(p1: String?): Boolean {
        return true
    }
}
