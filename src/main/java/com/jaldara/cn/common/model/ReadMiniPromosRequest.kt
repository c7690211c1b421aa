/*
 * Pairs a PosterIDWrapper with an AchievedProWrapper in one request value.
 */
package com.jaldara.cn.common.model

data class ReadMiniPromosRequest(
        val posters: PosterIDWrapper,
        val achieves: AchievedProWrapper
)
