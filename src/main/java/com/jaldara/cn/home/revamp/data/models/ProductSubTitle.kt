/*
 * Carries zh and en subtitle text with an optional color; unlike the name model, it is not
 * Parcelable.
 */
package com.jaldara.cn.home.revamp.data.models

data class ProductSubTitle(
    override val zh: String?,
    override val en: String?,
    val color: String?
) : BffTextAdapter
