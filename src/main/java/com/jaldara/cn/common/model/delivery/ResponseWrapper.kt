/*
 * Generic response whose typed payload cannot be null, unlike ResponseCommonData.
 */
package com.jaldara.cn.common.model.delivery

data class ResponseWrapper<out V : Any>(
        val code: Int,
        val data: V,
        val message: String
)
