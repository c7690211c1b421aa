/*
 * Wraps an optional ContentText as a top content block.
 */
package com.jaldara.cn.provision.model

data class TopContent(
    val content: ContentText?
)
