/*
 * Wraps a single nullable action string, so callers must handle null.
 */
package com.jaldara.cn.account.invoice.revamp.model

data class ButtonAction(
    val buttonAction: String?
)
