package app.di.singleton;

import delivery.HomeNavigator;

import q.e.b_2;
import q.e.d;

/**
 * Takes no argument and reads from the HomeServiceProvider INSTANCE on every call.
 */
public final class ServiceProvider implements b_2<HomeNavigator> {
  public static HomeNavigator getComponent() {
    return d.e(HomeServiceProvider.INSTANCE.getHomeService());
  }
}
