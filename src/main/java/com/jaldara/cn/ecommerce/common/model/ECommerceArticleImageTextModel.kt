/*
 * A nullable holder for an image-text block; the var fields can change after construction, while
 * icon and introduceShow are read-only.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceArticleImageTextModel(
        var mainTitle: String? = null,//主标题
        var introduce: String? = null,//介绍文字
        var id: Int? = null,
        var bgCover: String? = null,//背景图
        var mainTitleShow: Int? = null,//主标题是否显示
        var bgCoverId: Int? = null,
        val icon: String? = null,
        val introduceShow: Int? = null//介绍文字是否显示
)
