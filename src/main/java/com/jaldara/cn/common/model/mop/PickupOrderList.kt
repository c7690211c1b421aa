/*
 * Holds a count together with a nullable list of pickup orders.
 */
package com.jaldara.cn.common.model.mop

data class PickupOrderList(val count: Int, val orders: List<PickupOrder>?)
