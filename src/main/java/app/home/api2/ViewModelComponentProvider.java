package app.home.api2;

import o.x.a.home.revamp.network.HomeApi;
import q.e.b_2;
import q.e.d;

/**
 * Calls createHomeApi on every call, so a null factory throws NullPointerException.
 */
public final class ViewModelComponentProvider implements b_2<HomeApi> {
  public static HomeApi getComponent(ApiFactory factory) {
    return d.e(factory.createHomeApi());
  }
}
