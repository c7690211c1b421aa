/*
 * Banner content: styled title and subtitle, image, optional button and link.
 */
package com.jaldara.cn.home.room.data.models

import com.google.gson.annotations.SerializedName

data class BannerData(
    val title: String?,
    val titleColor: String?,
    val subtitle: String?,
    val subtitleColor: String,
    val image: String?,
    val button: BannerButton?,
    @SerializedName("URL")
    val url: String?
)
