package app.injection.factory;

import app.core.ActivityTracker;
import app.core.MainApplication;

public final class AccountModelFactory implements q.e.b_2<ActivityTracker> {
  /**
   * Delegates to providePushClient on the module, passing the MainApplication through unchanged.
   */
  public static ActivityTracker provideAccountModel(PushServiceModule instance,
      MainApplication account) {
    ActivityTracker activityTracker = instance.providePushClient(account);
    q.e.d.e(activityTracker);
    return activityTracker;
  }
}
