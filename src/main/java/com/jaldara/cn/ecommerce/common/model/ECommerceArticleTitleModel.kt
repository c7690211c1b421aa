/*
 * Holds the settings of one title component, with every field nullable and defaulting to null, so
 * any subset can be given when constructing it.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceArticleTitleModel (
    var id: Int? = null,
    var subTitleShow: Int? = null,
    var subTitle: String? = null,
    var pageId: Int? = null,
    var topMargin: String? = null,
    var type:String? = null,
    var componentType: String? = null,
    var componentId: Int? = null,
    var styleType: String? = null,
    val bottomMargin: String? = null,
    var mainTitleShow: Int? = null,
    var mainTitle: String? = null,
    var parentId: Int? = null
)
