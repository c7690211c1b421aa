/*
 * Supplies ThirdPartyLoginManager instances to Dagger. The factory holds two providers, and get()
 * reads an API service and a scheduler set from them and passes both to the manager's constructor.
 * create() wraps given providers in a new factory, while newThirdPartyLoginManager builds a
 * manager straight from values the caller already holds.
 */
package com.jaldara.cn.core.thirdpart;

import com.jaldara.cn.common.api.ThirdPartyLoginApiService;
import com.jaldara.cn.core.maintenance.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdPartyLoginManager_Factory implements Factory<ThirdPartyLoginManager> {
  private final Provider<ThirdPartyLoginApiService> apiServiceProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public ThirdPartyLoginManager_Factory(Provider<ThirdPartyLoginApiService> apiServiceProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public ThirdPartyLoginManager get() {
    // Nothing is cached here, so each call builds a new manager; any scoping has to come from
    // whatever wraps this factory.
    return provideInstance(apiServiceProvider, rxSchedulersProvider);
  }

  public static ThirdPartyLoginManager provideInstance(
      Provider<ThirdPartyLoginApiService> apiServiceProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new ThirdPartyLoginManager(apiServiceProvider.get(), rxSchedulersProvider.get());
  }

  public static ThirdPartyLoginManager_Factory create(
      Provider<ThirdPartyLoginApiService> apiServiceProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new ThirdPartyLoginManager_Factory(apiServiceProvider, rxSchedulersProvider);
  }

  public static ThirdPartyLoginManager newThirdPartyLoginManager(
      ThirdPartyLoginApiService apiService, RxSchedulers rxSchedulers) {
    return new ThirdPartyLoginManager(apiService, rxSchedulers);
  }
}
