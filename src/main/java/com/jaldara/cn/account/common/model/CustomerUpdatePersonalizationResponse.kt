/*
 * Carries the single Boolean result field of a personalization update response.
 */
package com.jaldara.cn.account.common.model

data class CustomerUpdatePersonalizationResponse (
    val result: Boolean
)
