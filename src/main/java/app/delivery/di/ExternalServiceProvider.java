/*
 * Supplies an AnalyticsTracker to Dagger from the module's provideAnalyticsTracker, built from the
 * MainApplication. get() pulls the application from its provider and passes it, together with the
 * module held since construction, to the static provide().
 */
package app.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.core.MainApplication;

import app.analytics.tracking.AnalyticsTracker;

public final class ExternalServiceProvider implements Factory<AnalyticsTracker> {
  private final DeliveryModule module;
  private final javax.inject.Provider<MainApplication> applicationProvider;

  public ExternalServiceProvider(DeliveryModule module, javax.inject.Provider<MainApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return provide(module, applicationProvider.get());
  }


  public static AnalyticsTracker provide(DeliveryModule module, MainApplication application) {
    AnalyticsTracker tracker = module.provideAnalyticsTracker(application);
    // Throws NullPointerException if the module returns null for the tracker.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
