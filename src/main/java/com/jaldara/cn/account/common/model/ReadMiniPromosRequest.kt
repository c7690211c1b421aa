/*
 * Bundles a PosterIDWrapper and an AchievedProWrapper into one immutable request value.
 */
package com.jaldara.cn.account.common.model

import com.jaldara.cn.common.model.PosterIDWrapper

data class ReadMiniPromosRequest(
        val posters: PosterIDWrapper,
        val achieves: AchievedProWrapper
)
