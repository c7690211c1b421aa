/*
 * Holds a nullable integer result and nullable message, both possibly absent.
 */
package com.jaldara.cn.ecommerce.common.model

data class CustomizationUpdateRes(
    val result: Int?,
    val message: String?
)
