/*
 * One no-argument callback, signalling that the customer profile was updated.
 */
package com.jaldara.cn.core.composite

interface CustomerProfileHandler {
    fun onCustomerProfileUpdated()
}
