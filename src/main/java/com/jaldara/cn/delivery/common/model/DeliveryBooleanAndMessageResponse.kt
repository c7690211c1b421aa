/*
 * Holds a nullable success flag and a nullable message.
 */
package com.jaldara.cn.delivery.common.model

class DeliveryBooleanAndMessageResponse(val success: Boolean?, val message: String?)
