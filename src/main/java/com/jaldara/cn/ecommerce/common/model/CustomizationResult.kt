/*
 * Wraps a single CustomizationRes under the property name response.
 */
package com.jaldara.cn.ecommerce.common.model

data class CustomizationResult(
    val response: CustomizationRes
)
