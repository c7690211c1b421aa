/*
 * Groups per-language tips and a page link with an optional background image.
 */
package com.jaldara.cn.provision.model

data class PullInfo(
        val continueTip: ConfigByLang?,
        val pullTip: ConfigByLang?,
        val pageLink: ConfigByLang?,
        val backgroundImage: String?
)
