/*
 * Holds three rule image strings, each empty by default.
 */
package com.jaldara.cn.common.model

open class PromotionRuleArtworksModelInfo {
    var rule: String = ""
    var rule2x: String = ""
    var rule3x: String = ""
}
