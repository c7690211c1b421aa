/*
 * Dagger factory that builds a HomeBannerApi by asking the HomeBannerApiFactory from its provider
 * for createUnifiedBffApi. A null result throws NullPointerException through
 * checkNotNullFromProvides. The static getComponent does the same for a factory passed in
 * directly.
 */
package app.di.singleton;

import javax.inject.Provider;
import app.home.api.HomeBannerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComponentFactory implements Factory<HomeBannerApi> {
  private final Provider<HomeBannerApiFactory> componentProvider;

  public ComponentFactory(Provider<HomeBannerApiFactory> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public HomeBannerApi get() {
    return getComponent(componentProvider.get());
  }

  public static HomeBannerApi getComponent(HomeBannerApiFactory component) {
    return Preconditions.checkNotNullFromProvides(component.createUnifiedBffApi());
  }
}
