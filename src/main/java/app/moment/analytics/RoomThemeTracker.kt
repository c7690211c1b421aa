/*
 * Sends analytics events for the room theme page and its popup. Popup events carry the current
 * package's theme group, theme, theme type label and popup name on top of preScreenProperties.
 * Share and popup buttons pass raw channel names through toShareChannelLabel to get display
 * labels. Nothing is stored between calls.
 */
package app.moment.analytics

import app.analytics.tracking.AnalyticsContext
import com.jaldara.cn.home.room.theme.RoomPackage
import com.jaldara.cn.home.room.theme.RoomThemeModel

/** 包房时刻档期页（1971ThemePage）事件埋点工具。 */
internal object RoomThemeTracker {

    fun trackPageView(analyticsContext: AnalyticsContext) {
        // Forwards preScreenProperties unchanged, with no referrer extraction as on the
        // reservation page.
        analyticsContext.trackEvent("PAGE_VIEW", analyticsContext.preScreenProperties)
    }

    fun trackPopupExpo(analyticsContext: AnalyticsContext, currentPackage: RoomPackage?) {
        analyticsContext.trackEvent("Moment_Popup_Expo",
            analyticsContext.preScreenProperties + mapOf(
                "moment_theme_group" to (currentPackage?.themeGroupName ?: ""),
                "moment_theme" to (currentPackage?.themeName ?: ""),
                "moment_type" to RecommendTracker.themeTypeLabel(currentPackage?.themeType),
                "popup_name" to (currentPackage?.themeName ?: "")
            ))
    }

    fun trackPopupCloseClick(analyticsContext: AnalyticsContext, currentPackage: RoomPackage?) {
        analyticsContext.trackEvent("Moment_Popup_Click",
            analyticsContext.preScreenProperties + mapOf(
                "moment_theme_group" to (currentPackage?.themeGroupName ?: ""),
                "moment_theme" to (currentPackage?.themeName ?: ""),
                "moment_type" to RecommendTracker.themeTypeLabel(currentPackage?.themeType),
                "popup_name" to (currentPackage?.themeName ?: ""),
                "button_name" to "关闭"
            ))
    }

    /**
     * Matching is case-insensitive: "wechat" and "WeChat" both become 微信. Any other channel maps
     * to an empty string.
     */
    fun toShareChannelLabel(channel: String): String = when (channel.uppercase()) {
        "WECHAT"   -> "微信"
        "WEIBO"    -> "微博"
        "MOMENT"   -> "朋友圈"
        "DOWNLOAD" -> "下载"
        else       -> ""
    }

    fun trackPopupClick(analyticsContext: AnalyticsContext, currentPackage: RoomPackage?, buttonName: String) {
        analyticsContext.trackEvent("Moment_Popup_Click",
            analyticsContext.preScreenProperties + mapOf(
                "moment_theme_group" to (currentPackage?.themeGroupName ?: ""),
                "moment_theme" to (currentPackage?.themeName ?: ""),
                "moment_type" to RecommendTracker.themeTypeLabel(currentPackage?.themeType),
                "popup_name" to (currentPackage?.themeName ?: ""),
                "button_name" to toShareChannelLabel(buttonName)
            ))
    }

    fun trackThemePageClick(analyticsContext: AnalyticsContext, themeModel: RoomThemeModel?, buttonName: String) {
        // Only the first theme and first theme group are used. A null model or empty lists leave
        // those fields empty, and moment_type comes from the group's themeType.
        val group = themeModel?.themeGroups?.firstOrNull()
        val properties = mapOf(
            "screen_name" to "1971ThemePage",
            "button_name" to buttonName,
            "moment_theme" to (themeModel?.themes?.firstOrNull()?.themeName ?: ""),
            "moment_theme_group" to (group?.themeGroupName ?: ""),
            "moment_type" to RecommendTracker.themeTypeLabel(group?.themeType)
        )
        analyticsContext.trackEvent("Moment_ThemePage_Click", analyticsContext.preScreenProperties + properties)
    }

    fun trackShareClick(analyticsContext: AnalyticsContext, trackData: Map<String, Any>) {
        // The empty store and product fields are added last, so they override any same keys in
        // trackData.
        analyticsContext.trackEvent("Moment_Share_Click", analyticsContext.preScreenProperties + trackData + mapOf(
            "store_id" to "",
            "store_name" to "",
            "prod_id" to "",
            "prod_name" to ""
        ))
    }

    fun trackCancelClick(analyticsContext: AnalyticsContext) {
        analyticsContext.trackEvent("FUNCTION_ENTRY_CLICK",
            analyticsContext.preScreenProperties + mapOf("BUTTON_NAME" to "确认取消"))
    }
}
