package com.jaldara.cn.baselib.jsbridge.model

/**
 * Errors the JS bridge returns to the page when a request cannot be dispatched to a plugin.
 */
enum class PluginError(val code: Int, val message: String) {
    REQUEST_CONTRACT_NOT_MATCHED(1001, "request does not match the bridge contract"),
    SCHEMA_NOT_SUPPORTED(1002, "schema not supported"),
    ACTION_NOT_SUPPORTED(1003, "action not supported")
}
