package app.core

import app.analytics.TrackingHubClient

/**
 * Used as a lazy initializer; each invoke builds a new client.
 */
object TrackingHubFactory : () -> TrackingHubClient {
  override fun invoke() = TrackingHubClient("https://trackinghub.example/sa?project=production")
}
