/*
 * Accepts any string, including null, and returns true without inspecting it.
 */
package com.jaldara.cn.core.data

object NotifyPickupPaymentSuccessCallback : (String?) -> Boolean {
    override fun invoke(p1: String?): Boolean {
        return true
    }
}
