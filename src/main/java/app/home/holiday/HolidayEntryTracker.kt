/*
 * Sends holiday dropdown-page analytics events: page views, function entry clicks and dropdown
 * navigation. Each method merges preScreenProperties with its own fixed keys and the holiday
 * theme, then hands the event to HomeExposureTracker.trackEvent, so these events go out through
 * that object rather than through this object's own context.
 */
package app.home.holiday

import app.analytics.tracking.AnalyticsContext
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty

object HolidayEntryTracker: AnalyticsContext {
    override val commonProperty = CommonProperty("HomePage")

    /**
     * With Kotlin map plus, the right-hand map wins on duplicate keys, so a REFER_SCREEN or
     * screen_name already present in preScreenProperties is replaced by these fixed values.
     */
    fun trackPageView(holidayTheme: String) {
        HomeExposureTracker.trackEvent(
            "PAGE_VIEW",
            preScreenProperties + mapOf(
                "HOLIDAY_THEME" to holidayTheme,
                "REFER_SCREEN" to "HomePage",
                "REFER_PLACEMENT" to "DROPDOWN",
                "screen_name" to "DROPDOWN_PAGE"
            )
        )
    }

    fun trackFunctionEntryClick(holidayTheme: String) {
        HomeExposureTracker.trackEvent(
            "FUNCTION_ENTRY_CLICK",
            preScreenProperties + mapOf(
                "HOLIDAY_THEME" to holidayTheme,
                "BUTTON_NAME" to "返回首页",
                "screen_name" to "DROPDOWN_PAGE"
            )
        )
    }


    /**
     * No screen_name is added here, so this event carries one only if preScreenProperties supplies
     * it.
     */
    fun trackPageDropdown(holidayTheme: String, toPath: String) {
        HomeExposureTracker.trackEvent(
            "PAGE_DROPDOWN",
            preScreenProperties + mapOf(
                "HOLIDAY_THEME" to holidayTheme,
                "TO_PATH" to toPath
            )
        )
    }
}
