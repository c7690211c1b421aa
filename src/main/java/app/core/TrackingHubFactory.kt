/*
 * Function object that builds the SensorsAnalyticsTracker behind MainApplication.trackingHub,
 * using a fixed endpoint.
 */
package app.core

import app.analytics.tracking.SensorsAnalyticsTracker

object TrackingHubFactory : () -> SensorsAnalyticsTracker {
  override fun invoke() = SensorsAnalyticsTracker("https://trackinghub.example/sa?project=production")
}
