/*
 * Maps each label kind to the string code it carries.
 */
package com.jaldara.cn.ecommerce.common.model

enum class LabelType(val code: String) {
    PRODUCT_TAG("1"), //商品标签
    MOP_TAG("2"),
    DELIVERY_TAG("3"), //配送标签
    SERVICE_TAG("4"), //服务标签
    CONTENT_TAG("5")
}
