/*
 * Fills the two API fields of an already-built CardsWorker: injectMembers takes one CardsApi and
 * one AccountBffApi from its providers and passes each to a static setter.
 */
package app.account.worker;

import com.jaldara.cn.account.common.service.CardsWorker;

import api.AccountBffApi;
import api.CardsApi;

import dagger.MembersInjector;

public final class CardsWorkerMembersInjector implements MembersInjector<CardsWorker> {
  private final javax.inject.Provider<CardsApi> bffApiProvider;
  private final javax.inject.Provider<AccountBffApi> unifiedBffApiServiceProvider;

  public CardsWorkerMembersInjector(javax.inject.Provider<CardsApi> bffApiProvider, javax.inject.Provider<AccountBffApi> unifiedBffApiServiceProvider) {
    this.bffApiProvider = bffApiProvider;
    this.unifiedBffApiServiceProvider = unifiedBffApiServiceProvider;
  }

  @Override
  public void injectMembers(CardsWorker instance) {
    // Provider.get runs on each injection, so each worker gets whatever instance the provider
    // yields at that moment, shared or new according to its scope.
    injectScheduler(instance, bffApiProvider.get());
    injectSession(instance, unifiedBffApiServiceProvider.get());
  }

  public static void injectScheduler(CardsWorker instance, CardsApi bffApi) {
    instance.bFFApi = bffApi;
  }

  public static void injectSession(CardsWorker instance, AccountBffApi unifiedBffApiService) {
    instance.unifiedBffApiService = unifiedBffApiService;
  }
}
