package com.jaldara.cn.giftcard.revamp

import app.analytics.tracking.AnalyticsContext
import app.analytics.tracking.trackPage

/**
 * The QR page is being left: it becomes the referer of the screen shown next.
 */
internal fun AnalyticsContext.trackPageView() = trackPage("QrCodePage")

/**
 * The QR page is closed with its close button: it becomes the referer of the screen shown next,
 * with the button as the placement.
 */
internal fun AnalyticsContext.trackCloseEvent() = trackPage("QrCodePage", "关闭")
