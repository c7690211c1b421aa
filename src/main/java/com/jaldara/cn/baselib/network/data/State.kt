package com.jaldara.cn.baselib.network.data

/**
 * Status of a resource.
 */
enum class State {
    /**
     * Only LOADING and SUCCESS carry data. ERROR keeps it null.
     */
    LOADING,
    SUCCESS,
    ERROR
}
