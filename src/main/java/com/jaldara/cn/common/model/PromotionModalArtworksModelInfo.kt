/*
 * Holds three modal image strings, each empty by default.
 */
package com.jaldara.cn.common.model

open class PromotionModalArtworksModelInfo {
    var modal: String = ""
    var modal2x: String = ""
    var modal3x: String = ""
}
