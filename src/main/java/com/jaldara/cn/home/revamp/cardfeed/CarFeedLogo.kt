/*
 * Card logo: image URL, color, and English and Chinese text.
 */
package com.jaldara.cn.home.revamp.cardfeed

import com.jaldara.cn.home.revamp.data.models.BffTextAdapter

data class CarFeedLogo(
    val url: String?,
    override val en: String?,
    override val zh: String?,
    val color: String?
): BffTextAdapter
