/*
 * Carries one read-only Float, pendingExpiredPoint, fixed when the object is constructed.
 */
package com.jaldara.cn.common.model.msr

class GoldStarExpiringResp(val pendingExpiredPoint: Float)
