/*
 * Persisted pairing of a retention coupon with the time it was cached.
 */
package com.jaldara.cn.drarovan.coupon.helper

import com.jaldara.cn.drarovan.coupon.entry.response.RetentionCouponModel

internal data class RetentionCouponModelWrapper(val retentionCouponModel:RetentionCouponModel,val timeMills:Long)
