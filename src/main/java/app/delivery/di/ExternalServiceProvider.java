package app.delivery.di;

import app.core.MainApplication;

import app.core.analytics.tracker.AnalyticsTracker;

public final class ExternalServiceProvider implements q.e.b_2<AnalyticsTracker> {

  /**
   * Calls module.provideAnalyticsTracker on every invocation; this method keeps no instance of its
   * own.
   */
  public static AnalyticsTracker provide(DeliveryModule module, MainApplication application) {
    AnalyticsTracker tracker = module.provideAnalyticsTracker(application);
    q.e.d.e(tracker);
    return tracker;
  }
}
