/*
 * Immutable set of display strings; only watermarkUrl has a default, so callers may omit it.
 */
package com.jaldara.cn.account.invoice.revamp.model

data class ViewInfo (
    val activityName: String,
    val buttonAction: String,
    val buttonText: String,
    val dateContent: String,
    val dateTitle: String,
    val rewardImageUrl: String,
    val rewardName: String,
    val watermarkUrl: String = ""
)
