/*
 * Carries a color alongside zh and en text picked by BffTextAdapter.
 */
package com.jaldara.cn.home.revamp.cardfeed

import com.jaldara.cn.home.revamp.data.models.BffTextAdapter

data class CardFeedTextStyle(
    val color: String?,
    override val zh: String?,
    override val en: String?
) : BffTextAdapter
