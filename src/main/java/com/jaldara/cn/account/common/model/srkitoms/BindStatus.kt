/*
 * Binding states, each paired with a lowercase string form.
 */
package com.jaldara.cn.account.common.model.srkitoms

enum class BindStatus(val value: String){
    UNBOUND("unbound"),
    BINDING("binding"),
    BIND_SUCCESSFULLY("bind_successfully"),
    BINDING_FAILURE("binding_failure")
}
