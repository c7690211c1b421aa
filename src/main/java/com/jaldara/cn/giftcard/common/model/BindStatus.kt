/*
 * Lists four binding states, each with a lowercase string value.
 */
package com.jaldara.cn.giftcard.common.model

enum class BindStatus(val value: String) {
    UNBOUND("unbound"),
    BINDING("binding"),
    BIND_SUCCESSFULLY("bind_successfully"),
    BINDING_FAILURE("binding_failure")
}
