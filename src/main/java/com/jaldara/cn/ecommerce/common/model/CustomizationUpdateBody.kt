/*
 * Groups string identifiers and URLs with a mutable list of content strings.
 */
package com.jaldara.cn.ecommerce.common.model

data class CustomizationUpdateBody(
    val orderCode: String,
    val customUrl: String,
    val customId: String,
    val dataId: String,
    val contents: MutableList<String>,
    val customPreviewUrl: String
)
