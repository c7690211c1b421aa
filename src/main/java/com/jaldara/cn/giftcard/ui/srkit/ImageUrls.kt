/*
 * Groups nullable image strings, each null when not supplied, plus an optional list of content
 * artwork strings.
 */
package com.jaldara.cn.giftcard.ui.srkit

data class ImageUrls(var backgroundImage: String? = null,
                     var backgroundImageRevamp: String? = null,
                     var listItemImage: String? = null,
                     var cardImage: String? = null,
                     var headImage: String? = null,
                     var contentArtworks: List<String>? = null)
