/*
 * Extensions that merge tracking maps and build a promotion URL for H5PromotionBody.
 */
@file:JvmName("H5PromotionBodyKt")

package com.jaldara.cn.common.model

import android.net.Uri

/**
 * Map plus lets saEvent win on shared keys: base {a=1,b=2} plus event {b=3} gives {a=1,b=3}.
 */
fun H5PromotionBody.getClickTrackInfo() =
    ((saBase ?: emptyMap<String, Any>()) + (saEvent ?: emptyMap<String, Any>()))

fun H5PromotionBody.getExpoTrackInfo() =
    ((saBase ?: emptyMap<String, Any>()) + (saExpo ?: emptyMap<String, Any>()))

fun H5PromotionBody.getPromotionUrl(): String? {
    return this.contentURL?.let {
        Uri.parse(it).buildUpon()
            .appendQueryParameter("promotionId", this.promotionId)
            .build()
            .toString()
    }
}
