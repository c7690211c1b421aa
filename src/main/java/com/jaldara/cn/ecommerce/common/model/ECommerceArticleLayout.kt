/*
 * Wraps one optional image-text layout model, which defaults to null.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceArticleLayout(
        var layout: ECommerceImageTextLayoutModel? = null
)
