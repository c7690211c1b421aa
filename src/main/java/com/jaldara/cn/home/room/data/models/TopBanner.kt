/*
 * Non-parcelable banner holder with a nullable key and BannerData, plus a required saBase map.
 */
package com.jaldara.cn.home.room.data.models

data class TopBanner(
        val key: String?,
        val data: BannerData?,
        val saBase: Map<String,Any>
)
