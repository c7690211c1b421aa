/*
 * Callback with messageEn, messageZh and an Int priority for the home title.
 */
package com.jaldara.cn.core.composite

interface HomeTitleHandler {
    fun onHomeTitle(messageEn: String, messageZh: String, priority: Int)
}
