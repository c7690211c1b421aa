/*
 * Holds the share dialog callbacks, which do nothing by default.
 */
package com.jaldara.cn.services.share

data class ShareDialogCallback(
    val channelClick: (channel: String) -> Unit = {},
    val closeListener: () -> Unit = {}
)
