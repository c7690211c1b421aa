package com.jaldara.cn.home.revamp.cardfeed

import com.jaldara.cn.baselib.base.model.BffTextAdapter

/**
 * en and zh fulfil the BffTextAdapter contract; every field may be null.
 */
data class CarFeedLogo(
    val url: String?,
    override val en: String?,
    override val zh: String?,
    val color: String?
): BffTextAdapter
