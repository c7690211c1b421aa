/*
 * Rule content for a promotion: optional artworks, then a title, body, terms label and terms, each
 * in Chinese and English.
 */
package com.jaldara.cn.common.model

open class PromotionRuleModelInfo {
    var artworks: PromotionRuleArtworksModelInfo? = null

    var titleZh: String = ""
    var titleEn: String = ""

    var bodyZh = ""
    var bodyEn = ""

    var termsLabelEn: String = ""
    var termsLabelZh: String = ""

    var termsZh: String = ""
    var termsEn: String = ""
}
