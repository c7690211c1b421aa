/*
 * Gives Dagger the MainApplication from PushServiceModule.provideMobileApp, checked for null
 * before it is returned. As a Provider of MainApplication, it can be passed to
 * AccountModelFactory.
 */
package app.injection.factory;

import app.core.MainApplication;

public final class SessionModelFactory implements dagger.internal.Factory<MainApplication> {
  private final PushServiceModule instance;

  public SessionModelFactory(PushServiceModule instance) {
    this.instance = instance;
  }

  public static SessionModelFactory create(PushServiceModule instance) {
    return new SessionModelFactory(instance);
  }

  @Override
  public MainApplication get() {
    return provideSessionModel(instance);
  }

  public static MainApplication provideSessionModel(PushServiceModule instance) {
    MainApplication application = instance.provideMobileApp();
    // Throws NullPointerException when the module returns null.
    dagger.internal.Preconditions.checkNotNullFromProvides(application);
    return application;
  }
}
