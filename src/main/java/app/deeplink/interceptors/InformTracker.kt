/*
 * Sends analytics events for a popup: one when it is shown and one when it is confirmed or
 * cancelled. Both events use the same element-name fallback and add the context's referer screen
 * properties. When analyticsContext is null, nothing is tracked.
 */
package app.deeplink.interceptors

import app.analytics.tracking.AnalyticsContext
import app.util2.isNotBlank

class InformTracker {
    fun trackPopupAction(
            analyticsContext: AnalyticsContext?,
            elementName: String?,
            confirmed: Boolean
    ) {
        // A name that fails isNotBlank falls back to a fixed default label.
        val actionName = elementName.takeIf { it.isNotBlank() } ?: "跳转至三方程序"
        // Kotlin map plus gives the right side priority, so a referer property with a key such as
        // ELEMENT_NAME would override the value set here.
        analyticsContext
                ?.trackEvent(
                        "INFORM_ACTION",
                        mapOf(
                                "ELEMENT_TYPE" to "POPUP",
                                "ELEMENT_NAME" to actionName,
                                "ACTION_ELEMENT_NAME" to if (confirmed) "确认" else "取消",
                                "ACTION_TYPE" to "CLICK"
                        ) + analyticsContext.refererScreenProperties
                )
    }

    /**
     * Same fallback and property merge as trackPopupAction, but without the action fields.
     */
    fun trackPopupExposure(analyticsContext: AnalyticsContext?, elementName: String?) {
        val actionName = elementName.takeIf { it.isNotBlank() } ?: "跳转至三方程序"
        analyticsContext
                ?.trackEvent(
                        "INFORM_EXPO",
                        mapOf(
                                "ELEMENT_TYPE" to "POPUP",
                                "ELEMENT_NAME" to actionName
                        ) + analyticsContext.refererScreenProperties
                )
    }
}
