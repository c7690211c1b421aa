/*
 * Three cart quantity limits: overall, hot items and cold items.
 */
package com.jaldara.cn.common.model.delivery

data class CartLimitation (val quantity: Int,
                           val hotQuantity: Int,
                           val coldQuantity: Int
)
