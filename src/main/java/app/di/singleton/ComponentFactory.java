package app.di.singleton;

import app.home.api.HomeBannerApi;

import q.e.b_2;
import q.e.d;

/**
 * Reads the banner API from the given component, so a null component throws NullPointerException.
 */
public final class ComponentFactory implements b_2<HomeBannerApi> {
  public static HomeBannerApi getComponent(AppComponent component) {
    return d.e(component.getHomeBannerApi());
  }
}
