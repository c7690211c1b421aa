/*
 * Supplies an ActivityTracker to Dagger by passing a MainApplication from the injected provider to
 * PushServiceModule.providePushClient. get() fetches that MainApplication on every call and
 * delegates to the static provideAccountModel, which can also be called directly.
 */
package app.injection.factory;

import app.core.ActivityTracker;
import app.core.MainApplication;

public final class AccountModelFactory implements dagger.internal.Factory<ActivityTracker> {
  private final PushServiceModule instance;
  private final javax.inject.Provider<MainApplication> accountProvider;

  public AccountModelFactory(PushServiceModule instance, javax.inject.Provider<MainApplication> accountProvider) {
    this.instance = instance;
    this.accountProvider = accountProvider;
  }

  public static AccountModelFactory create(PushServiceModule instance, javax.inject.Provider<MainApplication> accountProvider) {
    return new AccountModelFactory(instance, accountProvider);
  }

  @Override
  public ActivityTracker get() {
    // No caching happens here. Whether repeated get() calls share one tracker depends on the
    // module and the provider.
    return provideAccountModel(instance, accountProvider.get());
  }

  public static ActivityTracker provideAccountModel(PushServiceModule instance,
      MainApplication account) {
    ActivityTracker activityTracker = instance.providePushClient(account);
    // Throws NullPointerException if the module returns null, so a null tracker never reaches
    // injection.
    dagger.internal.Preconditions.checkNotNullFromProvides(activityTracker);
    return activityTracker;
  }
}
