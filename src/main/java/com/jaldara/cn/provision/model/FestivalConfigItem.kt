/*
 * Room entity row for a themed activity configuration keyed by id, whose getters walk the nullable
 * data and baseActivityInfo chain and yield null when a link is missing. The theme code decides
 * both grayscale mode and whether core business image URLs are exposed, and isMatchDailyCondition
 * tests the current local time against stored weekly windows.
 */
package com.jaldara.cn.provision.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import java.time.LocalTime

@Entity(tableName = FestivalConfigItem.TABLE_NAME)
data class FestivalConfigItem constructor(
        @PrimaryKey(autoGenerate = false)
        val id: String,
        val data: BaseActivityInfoData?,
        val saBase: Map<String, Any?>?,
        val dailyCondition: List<DailyCondition>?,
        val priority: Int?,
        val updatedAt: String?,
        val expiredTime: String?
) {
    private val festivalThemeCode: ThemeCode?
        get() = data?.baseActivityInfo?.themeCode

    fun getAccountTab(): TabConfig? = data?.baseActivityInfo?.accountTab

    /**
     * Slot 1 of coreBusiness; pickup reads slot 0 and room reads slot 2, and a missing slot gives
     * null under FESTIVAL but an empty string under other themes.
     */
    fun getCoreBusinessDeliveryImageUrl(): String? =
            getImageUrlByTheme(data?.baseActivityInfo?.coreBusiness?.getOrNull(1))

    fun getCoreBusinessPickupImageUrl(): String? =
            getImageUrlByTheme(data?.baseActivityInfo?.coreBusiness?.getOrNull(0))

    fun getCoreBusinessRoomImageUrl(): String? =
            getImageUrlByTheme(data?.baseActivityInfo?.coreBusiness?.getOrNull(2))

    fun isGrayScaleTheme(): Boolean {
        return (festivalThemeCode == ThemeCode.BLACKANDWHITE)
    }

    // Image URLs are only used under the festival theme.
    private fun getImageUrlByTheme(imageUrl: String?): String? {
        return if (festivalThemeCode == ThemeCode.FESTIVAL) imageUrl else ""
    }

    fun getFestivalThemeName(): String? = data?.baseActivityInfo?.name

    fun getHomeBranchBackgroundUrl(): String? = data?.baseActivityInfo?.topBanner

    fun getHomeTab(): TabConfig? = data?.baseActivityInfo?.homeTab

    fun getOrderTab(): TabConfig? = data?.baseActivityInfo?.orderTab

    fun getPullInfo(): PullInfo? = data?.baseActivityInfo?.pullInfo

    fun getPullInfoPageLink(): String? = data?.baseActivityInfo?.pullInfo?.pageLink?.config

    fun getPullInfoPullTip(): String? = data?.baseActivityInfo?.pullInfo?.pullTip?.config

    fun getQrCodeInfo(): QrCodeInfo? = data?.baseActivityInfo?.qrCodeInfo

    fun getStarMemberTab(): TabConfig? = data?.baseActivityInfo?.starMemberTab

    fun isMatchDailyCondition(): Boolean {
        val timeNow = LocalDateTime.now()
        // True when any window's dayOfWeek equals today's ISO number (1 Monday to 7 Sunday) and
        // now lies strictly between start and end, e.g. 3, "09:00", "18:00" matches Wednesday
        // 12:00 but not 09:00 exactly; a null or empty list gives false.
        return dailyCondition?.stream()?.anyMatch {
            (it.dayOfWeek == timeNow.dayOfWeek.value
                    && timeNow.toLocalTime().isAfter(LocalTime.parse(it.start))
                    && timeNow.toLocalTime().isBefore(LocalTime.parse(it.end)))
        } == true
    }

    companion object {
        const val TABLE_NAME = "sf_activity_config"
    }
}
