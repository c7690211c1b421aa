/*
 * Sends the invitation-popup, trip-order and order-detail events through an AnalyticsContext, each
 * under a fixed event name. Every method merges the caller's trackData, then the context's
 * preScreenProperties, then its own keys. Kotlin map addition keeps the right-hand value on
 * duplicate keys, so the method's own keys win, and preScreenProperties beats trackData.
 */
package app.moment.analytics

import app.analytics.tracking.AnalyticsContext

/**
 * 邀请函模块埋点管理器
 */
object InvitationTracker {
    
    /**
     * 邀请函点击埋点
     * Moment_InvitationPopup_Click
     * 
     * @param trackData 跟踪数据，包含邀请函相关数据
     * @param invitationTitle 邀请函标题
     * @param buttonName 点击的按钮名称
     */
    fun trackInvitationClick(
        context: AnalyticsContext,
        trackData: Map<String, Any>,
        invitationTitle: String,
        buttonName: String
    ) {
        // invitation_title and button_name are added last, so they replace any same-named keys
        // coming from trackData or preScreenProperties.
        context.trackEvent(
            "Moment_InvitationPopup_Click",
            trackData + context.preScreenProperties +
                    mapOf(
                        "invitation_title" to invitationTitle,
                        "button_name" to buttonName
                    )
        )
    }

    /**
     * 邀请函曝光埋点
     * Moment_InvitationPopup_Expo
     * 
     * @param trackData 跟踪数据，包含邀请函相关数据
     * @param invitationTitle 邀请函标题
     */
    fun trackInvitationExpo(
        context: AnalyticsContext,
        trackData: Map<String, Any>,
        invitationTitle: String
    ) {
        // The exposure event adds only invitation_title on top of the merged maps; no button_name
        // key is added here.
        context.trackEvent(
            "Moment_InvitationPopup_Expo",
            trackData + context.preScreenProperties +
                    mapOf("invitation_title" to invitationTitle)
        )
    }

    /**
     * 我的行程里面的订单列表点击埋点
     * Moment_MyTripOrder_Click
     * 
     * @param trackData 跟踪数据，包含订单相关数据
     * @param buttonName 按钮名称
     */
    fun trackMyTripOrderClick(
        context: AnalyticsContext,
        trackData: Map<String, Any>,
        buttonName: String = ""
    ) {
        // When buttonName is omitted, the button_name key is still sent with the default value and
        // still overrides any button_name in trackData.
        context.trackEvent(
            "Moment_MyTripOrder_Click",
            trackData + context.preScreenProperties + mapOf("button_name" to buttonName)
        )
    }

    /**
     * 订单详情点击埋点
     * Moment_OrderDetail_Click
     *
     * @param trackData 跟踪数据，包含订单相关数据
     * @param buttonName 按钮名称
     */
    fun trackOrderDetailClick(
        context: AnalyticsContext,
        trackData: Map<String, Any>,
        buttonName: String,
    ) {
        context.trackEvent(
            "Moment_OrderDetail_Click",
            trackData + context.preScreenProperties + mapOf("button_name" to buttonName)
        )
    }

}
