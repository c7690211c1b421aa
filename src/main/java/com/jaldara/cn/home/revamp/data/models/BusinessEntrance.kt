/*
 * Holds an entry's icon, title and description, each as a string or resource id, plus a deeplink.
 */
package com.jaldara.cn.home.revamp.data.models

data class BusinessEntrance(
    val businessType: String = "",
    var iconUrl: String = "",
    var iconRes: Int = 0,
    var title: String = "",
    val titleRes: Int? = null,
    var description: String = "",
    val descriptionRes: Int? = null,
    val deeplinkUrl: String = "",
) {
    fun setFestivalImageUrl(url: String) {
        // An empty url keeps the current iconUrl.
        if (url.isNotEmpty()) iconUrl = url
    }
}
