/*
 * Describes one bean item; each field is nullable and defaults to null, except isNew.
 */
package com.jaldara.cn.obletor.home.network.data

data class Bean(
    val beanId: String? = null,
    val beanCode: String? = null,
    val beanTagImageUrl: String? = null,
    val beanTag: String? = null,
    val beanImageUrl: String? = null,
    val beanOriginImageUrl: String? = null,
    val beanName: String? = null,
    val activityAttr: String? = null,
    var isNew: Boolean? = false,
)
