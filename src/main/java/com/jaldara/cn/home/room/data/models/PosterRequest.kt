/*
 * Bundles fields for a poster request; only type must be passed, and every other field defaults to
 * null.
 */
package com.jaldara.cn.home.room.data.models

data class PosterRequest(
    val type: Int?,
    val posterImg: String? = null,
    val themeName: String? = null,
    val storeName: String? = null,
    val themeDesc: String? = null,
    val activityDate: String? = null,
    val themeCode: String? = null,
    val storeNo: String? = null,
    val userName: String? = null,
    val sharedType: Int? = null,
    val shareLink: String? = null
)
