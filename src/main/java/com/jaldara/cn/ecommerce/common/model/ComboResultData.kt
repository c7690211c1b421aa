/*
 * Generic holder that wraps a single result value of type T.
 */
package com.jaldara.cn.ecommerce.common.model

data class ComboResultData<T>(val result: T)
