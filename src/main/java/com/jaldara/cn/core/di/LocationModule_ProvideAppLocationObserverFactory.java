/*
 * Builds a LocationObserver from an AMapLocationClient and an AMapLocationClientOption, each
 * pulled from its own provider, handed to the LocationModule provider method and then checked for
 * null. Because the client and the option arrive through providers, every get call requests both
 * again, so whether the observer shares a client with other users depends on the providers given
 * to create.
 */
package com.jaldara.cn.core.di;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.jaldara.cn.core.observer.LocationObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideAppLocationObserverFactory
    implements Factory<LocationObserver> {
  private final LocationModule module;

  private final Provider<AMapLocationClient> clientProvider;

  private final Provider<AMapLocationClientOption> optionProvider;

  public LocationModule_ProvideAppLocationObserverFactory(
      LocationModule module,
      Provider<AMapLocationClient> clientProvider,
      Provider<AMapLocationClientOption> optionProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.optionProvider = optionProvider;
  }

  @Override
  public LocationObserver get() {
    return provideInstance(module, clientProvider, optionProvider);
  }

  public static LocationObserver provideInstance(
      LocationModule module,
      Provider<AMapLocationClient> clientProvider,
      Provider<AMapLocationClientOption> optionProvider) {
    // The client is fetched before the option because Java evaluates arguments left to right, so a
    // failure while building the client stops the call before the option is requested.
    return proxyProvideAppLocationObserver(module, clientProvider.get(), optionProvider.get());
  }

  public static LocationModule_ProvideAppLocationObserverFactory create(
      LocationModule module,
      Provider<AMapLocationClient> clientProvider,
      Provider<AMapLocationClientOption> optionProvider) {
    return new LocationModule_ProvideAppLocationObserverFactory(
        module, clientProvider, optionProvider);
  }

  public static LocationObserver proxyProvideAppLocationObserver(
      LocationModule instance, AMapLocationClient client, AMapLocationClientOption option) {
    // A null observer from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideAppLocationObserver(client, option),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
