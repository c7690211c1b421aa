/*
 * Wraps a single non-null CustomizationResult under the key result.
 */
package com.jaldara.cn.ecommerce.common.model

data class CustomizationData (
    val result: CustomizationResult
)
