/*
 * Sends FUNCTION_ENTRY_ACTION click events for the student identification entry, tagged with this
 * page's CommonProperty. Both methods build identical payloads, so either one produces the same
 * event for the same element name.
 */
package member.benefits.home

import app.analytics.tracking.AnalyticsContext
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty

/**
 * 会员权益首页学生认证入口的点击埋点。
 */
class StudentIdTracker :
    AnalyticsContext {
    override val commonProperty = CommonProperty("MemberBenefitsHomePage")

    fun trackStudentIdClick(elementName: String?) {
        // A null element name becomes an empty string, so ELEMENT_NAME is always present in the
        // event.
        trackEvent(
            "FUNCTION_ENTRY_ACTION",
            preScreenProperties + mapOf(
                "ELEMENT_TYPE" to "student identification",
                "ELEMENT_NAME" to (elementName ?: ""),
                "ACTION_TYPE" to ActionType.ACTION_CLICK.value
            )
        )
    }

    fun trackStudentIdEntryClick(elementName: String?) {
        trackEvent(
            "FUNCTION_ENTRY_ACTION",
            preScreenProperties + mapOf(
                "ELEMENT_TYPE" to "student identification",
                "ELEMENT_NAME" to (elementName ?: ""),
                "ACTION_TYPE" to ActionType.ACTION_CLICK.value
            )
        )
    }
}
