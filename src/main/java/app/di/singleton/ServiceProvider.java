/*
 * Dagger factory with no dependencies that returns the HomeNavigator from
 * HomeServiceProvider.INSTANCE, throwing NullPointerException if getHomeService gives null.
 */
package app.di.singleton;

import delivery.HomeNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProvider implements Factory<HomeNavigator> {
  public static HomeNavigator getComponent() {
    return Preconditions.checkNotNullFromProvides(HomeServiceProvider.INSTANCE.getHomeService());
  }

  @Override
  public HomeNavigator get() {
    return getComponent();
  }
}
