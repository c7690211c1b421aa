/*
 * Modal content for a promotion: optional artworks plus Chinese and English titles, subtitles and
 * two button texts, all empty by default.
 */
package com.jaldara.cn.common.model

open class PromotionModalModelInfo {
    var artworks: PromotionModalArtworksModelInfo? = null
    var titleZh: String = ""
    var titleEn: String = ""
    var subtitleZh: String = ""
    var subtitleEn: String = ""
    var ctaPrimaryZh: String = ""
    var ctaPrimaryEn: String = ""
    var ctaSecondaryZh: String = ""
    var ctaSecondaryEn: String = ""
}
