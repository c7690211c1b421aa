package app.injection.factory;

import app.core.MainApplication;

public final class SessionModelFactory implements q.e.b_2<MainApplication> {
  /**
   * Returns the module's provideMobileApp result.
   */
  public static MainApplication provideSessionModel(PushServiceModule instance) {
    MainApplication application = instance.provideMobileApp();
    q.e.d.e(application);
    return application;
  }
}
