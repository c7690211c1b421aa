/*
 * Label and colors for a banner's button, all nullable strings.
 */
package com.jaldara.cn.home.room.data.models

data class BannerButton(
    val text: String?,
    val textColor: String?,
    val buttonColor: String?
)
