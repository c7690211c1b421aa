/*
 * The four states an ECommerceResource can carry.
 */
package com.jaldara.cn.ecommerce.network.data

enum class ECommerceState { LOADING, SUCCESS, FAILURE, ERROR }
