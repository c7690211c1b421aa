/*
 * Pairs an optional article title model with an optional image-text model.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceArticleContentModel(
        var title: ECommerceArticleTitleModel? = null,
        var imageText: ECommerceArticleImageTextModel? = null
)
