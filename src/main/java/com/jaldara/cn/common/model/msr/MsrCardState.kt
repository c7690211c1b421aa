/*
 * Holds three mutable, nullable strings that stay null until code assigns them.
 */
package com.jaldara.cn.common.model.msr

class MsrCardState {
    var stateCode: String? = null
    var state: String? = null
    var cardNumber: String? = null
}
