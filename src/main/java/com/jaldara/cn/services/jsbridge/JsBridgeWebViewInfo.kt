/*
 * Holds the settings for opening a web page through the bridge: only targetUrl is required, and
 * every other field has a default, such as JavaScript on, caching off and the close button at
 * Gravity.START.
 */
package com.jaldara.cn.services.jsbridge

import android.view.Gravity

data class JsBridgeWebViewInfo(
    val title: String? = null,
    val targetUrl: String,
    val onlyShowInHome: Boolean = false,
    val group: String? = "universal",
    val noHistory: Boolean = false,
    val addFlag: Boolean = false,
    val enableJs: Boolean = true,
    val enableCache: Boolean = false,
    val shouldDirectUrl: Boolean = false,
    val closeButtonGravity: Int = Gravity.START,
    val supportZoom: Boolean = false,
    val hideTitleBar: Boolean = false,
    val fullScreen: Boolean = false
) {
}
