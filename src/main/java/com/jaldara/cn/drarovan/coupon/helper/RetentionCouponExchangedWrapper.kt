/*
 * Persisted record of whether a coupon was exchanged, stamped with its save time.
 */
package com.jaldara.cn.drarovan.coupon.helper

internal data class RetentionCouponExchangedWrapper(val exchanged:Boolean,val timeMills:Long)
