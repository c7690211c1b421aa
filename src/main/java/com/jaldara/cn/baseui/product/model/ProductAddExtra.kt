/*
 * A named add-on item whose price may be absent.
 */
package com.jaldara.cn.baseui.product.model

data class ProductAddExtra(val name: String, val price: String? = null)
