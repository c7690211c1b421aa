/*
 * Response carrying an optional success flag and an optional message.
 */
package com.jaldara.cn.mop.common.entry

data class PickupBooleanAndMessageResponse(val success: Boolean?, val message: String?)
