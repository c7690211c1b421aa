/*
 * Describes a load status with an optional message; LOADED and LOADING are shared, errors carry
 * their message.
 */
package com.jaldara.cn.ecommerce.common.model

data class NetworkState(val status: Status, val msg: String? = null) {
    companion object {
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)
        fun error(msg: String?) = NetworkState(Status.FAILED, msg)
    }
}
