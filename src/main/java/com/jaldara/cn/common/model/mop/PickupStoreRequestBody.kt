/*
 * Wraps a single store id as the body of a store-specific request.
 */
package com.jaldara.cn.common.model.mop

data class PickupStoreRequestBody(val store_id: String)
