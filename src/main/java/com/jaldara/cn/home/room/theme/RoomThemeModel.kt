/*
 * Builds the media list and the title for a room theme screen from the first entry of themes,
 * whose activity type picks the path. Holiday themes give the single theme image, and cip themes
 * give one entry per multi-theme resource. Both then add every non-empty package description
 * image, and other types give an empty list. The title is the first group name for reservations,
 * else the theme name.
 */
package com.jaldara.cn.home.room.theme

import app.util2.intOrZero
import app.util2.isNotEmptyString
import com.jaldara.cn.home.room.data.models.ActivityType
import com.jaldara.cn.home.room.data.models.RoomTheme
import com.jaldara.cn.home.room.data.models.ThemeBackgroundType
import com.jaldara.cn.home.room.data.models.ThemeResource

data class RoomThemeModel(
    val themeGroups: List<ThemeGroup>?,
    val packages: List<RoomPackage>?,
    val themes: List<RoomTheme>?,
    val bottomBtnText: String?,
) {
    /**
     * Maps each multi-theme resource of the first theme in list order. An image keeps only its
     * url; any other type gets the video url, the image as cover and a first-video flag.
     */
    private fun getCipThemeResources(): List<SpecialThemeResource> {
        return themes?.firstOrNull()?.multiThemeImages?.map { resource ->
            val resources = themes?.firstOrNull()?.multiThemeImages ?: emptyList()
            val (url, coverUrl, isFirstVideo) = getResourceInformation(resource, resources)
            SpecialThemeResource(url, resource.type.intOrZero(), coverUrl, isFirstVideo)
        } ?: emptyList()
    }

    private fun getHolidayThemeImage(): List<SpecialThemeResource> {
        // Gives a one-image list only when the first theme's image passes the non-empty check; the
        // return inside let leaves the method at once.
        return takeIf { themes?.firstOrNull()?.themeImage.isNotEmptyString() }?.let {
            return listOf(
                SpecialThemeResource(
                    themes?.firstOrNull()?.themeImage,
                    ThemeBackgroundType.IMAGE.type
                )
            )
        } ?: emptyList()
    }

    private fun getPackageImages(): List<SpecialThemeResource> {
        // Null or empty description images are skipped, so three packages with one empty image
        // give two entries.
        return packages?.filter { !it.packageDescriptionImage.isNullOrEmpty() }?.map {
            SpecialThemeResource(
                it.packageDescriptionImage,
                ThemeBackgroundType.IMAGE.type
            )
        } ?: emptyList()
    }

    fun convertToSpecialThemeResource(): List<SpecialThemeResource> {
        return when (themes?.firstOrNull()?.activityType) {
            ActivityType.HOLIDAY.value -> getHolidayThemeImage() + getPackageImages()
            ActivityType.CIP.value -> getCipThemeResources() + getPackageImages()
            else -> emptyList()
        }
    }

    /**
     * Holiday counts as one and cip as the multi-theme image count; package images are not
     * counted.
     */
    fun getThemeResourceSize(): Int {
        // 如果 themes 在 activityType 是 holiday 时，展示 themeImage， activityType 是 cip 时，展示 multiThemeImages
        return when (themes?.firstOrNull()?.activityType) {
            ActivityType.HOLIDAY.value -> 1
            ActivityType.CIP.value -> themes?.firstOrNull()?.multiThemeImages?.size.intOrZero()
            else -> 0
        }
    }

    fun getThemeDetailTitle(): String? =
        // activityType 是 reservation 时，优先获取 themeGroups 的 themeGroupName，否则获取 themes 的 themeName
        if (themes?.firstOrNull()?.activityType == ActivityType.RESERVATION.value) {
            getReservationTypeTitle(themes)
        } else {
            themes?.firstOrNull()?.themeName
        }

    /**
     * 如果 themeGroups 的 themeGroupName 为空或者为 null， 则获取 themes 的 themeName
     */
    private fun getReservationTypeTitle(list: List<RoomTheme>?): String? {
        // orEmpty turns a null group name into empty text, so ifEmpty falls back to the first
        // theme name.
        return themeGroups?.firstOrNull()?.themeGroupName.orEmpty()
            .ifEmpty { list?.getOrNull(0)?.themeName }
    }

    /**
     * list 是无论如何都不为空的， resource 为 list 中的其中一个
     * > image -> url
     * > 其他情况 -> url 为 video，coverUrl 为 image，遍历 list 找到第一个 type 为 video 的，判断 resource 是否为 first video
     */
    private fun getResourceInformation(
        resource: ThemeResource,
        list: List<ThemeResource>,
    ): Triple<String?, String?, Boolean> {
        if (resource.type == ThemeBackgroundType.IMAGE.type) {
            return Triple(resource.image, null, false)
        }
        // Only the first video-typed resource, matched with ==, gets true; for [image, video A,
        // video B], A is first and B is not.
        val isFirst = list.firstOrNull { it.type == ThemeBackgroundType.VIDEO.type } == resource
        return Triple(resource.video, resource.image, isFirst)
    }
}
