/*
 * Carries one business entrance entry with localized title and description, convertible into a
 * BusinessEntrance.
 */
package com.jaldara.cn.provision.model

import com.jaldara.cn.home.revamp.data.models.BusinessEntrance

data class BusinessEntranceItem(
    val businessType: String?,
    val title: BusinessContent?,
    val icon: String?,
    val description: BusinessContent?,
    val url: String?,
    val utmMedium: String?,
    val utmSource: String?,
    val utmCampaign: String?
) {
    /**
     * Null string fields become empty strings, and title and description are resolved through
     * BusinessContent.content for the current locale.
     */
    fun convertToBusinessEntrance():BusinessEntrance{
        return BusinessEntrance(
            businessType ?: "", icon ?: "", title = title?.content ?: "",
            description = description?.content ?: "", deeplinkUrl = url ?: ""
        )
    }
}
