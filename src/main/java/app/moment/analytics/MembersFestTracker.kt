/*
 * Builds members-fest home and ticket events. Theme code and name are read from a RoomThemeModel's
 * first theme or from a RoomPackage, and fall back to empty strings when missing. The theme_type
 * label is a fixed value in every event, and preScreenProperties sits on the left of each merge,
 * so the event's own keys override it.
 */
package app.moment.analytics

import com.jaldara.cn.home.room.theme.RoomPackage
import com.jaldara.cn.home.room.theme.RoomThemeModel
import app.analytics.tracking.AnalyticsContext

object MembersFestTracker {

    /**
     * MembersFest_HomePage_View
     * 会员节首页浏览
     */
    fun trackHomeView(analyticsContext: AnalyticsContext, data: RoomThemeModel?) {
        // Only the first theme is reported; null data, a null themes list or an empty one all give
        // an empty theme_id and theme_name.
        val theme = data?.themes?.firstOrNull()
        // page_status takes the failure label whenever packages is null or empty, including when
        // data itself is null, and the success label otherwise.
        analyticsContext.trackEvent(
            "MembersFest_HomePage_View",
            analyticsContext.preScreenProperties + mapOf(
                "page_status" to (if (data?.packages.isNullOrEmpty()) "加载失败" else "加载成功"),
                "theme_type" to "其他节日活动",
                "theme_id" to (theme?.themeCode ?: ""),
                "theme_name" to (theme?.themeName ?: "")
            )
        )
    }

    /**
     * MembersFest_HomePage_Click
     * 会员节首页门票点击
     * @param buttonName 点击按钮名称
     */
    fun trackHomeClick(
        analyticsContext: AnalyticsContext,
        data: RoomThemeModel?,
        buttonName:String
    ) {
        val theme = data?.themes?.firstOrNull()
        // screen_name is set explicitly here, replacing any screen_name that preScreenProperties
        // carries.
        analyticsContext.trackEvent(
            "MembersFest_HomePage_Click",
            analyticsContext.preScreenProperties + mapOf(
                "screen_name" to "MembersFestHomePage",
                "button_name" to buttonName,
                "theme_type" to "其他节日活动",
                "theme_id" to (theme?.themeCode ?: ""),
                "theme_name" to (theme?.themeName ?: ""),
            )
        )
    }
    /**
     * MembersFest_Ticket_Click
     * 会员节门票点击
     * @param buttonName 点击按钮名称
     */
    fun trackTicketClick(
        analyticsContext: AnalyticsContext,
        roomPackage:RoomPackage,
        buttonName:String
    ){
        // Theme fields come from the package itself rather than from a model's themes, and
        // moment_type repeats the theme_type label.
        analyticsContext.trackEvent(
            "MembersFest_Ticket_Click",
            analyticsContext.preScreenProperties+
                    mapOf("moment_type" to "其他节日活动",
                        "theme_type" to "其他节日活动",
                        "button_name" to buttonName,
                        "theme_id" to (roomPackage.themeCode ?: ""),
                        "theme_name" to (roomPackage.themeName ?: "")
                    )
        )
    }

}
