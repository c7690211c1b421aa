/*
 * Holds one room theme's text, rules, images, sharing details and display type; @Parcelize
 * generates the Parcelable code so it can travel in an Intent or Bundle.
 */
package com.jaldara.cn.home.room.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomTheme(
    val themeName: String?,
    val themeCode: String?,
    val duration: String?,
    val cancelRule: String?,
    val reservationRule: String?,
    val themeDesc: String?,
    val posterBackgroundPicture: String?,
    val activityType: Int?,
    val themeImage: String?,
    val multiThemeImages: List<ThemeResource>?,
    val descImageLinkage: Boolean?,
    val storeNo: String?,
    val sharedType: Int?,
    val shareLink: String?,
    val shareLinkDisplayImage: String?,
    val packageDisplayType: Int?,
) : Parcelable {
    /**
     * True only when activityType equals ActivityType.CIP.value, so a null activityType gives
     * false.
     */
    val isCipActivity get() = activityType == ActivityType.CIP.value
}
