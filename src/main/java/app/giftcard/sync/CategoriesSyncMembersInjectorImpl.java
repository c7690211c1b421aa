/*
 * Fills the API field of a categories sync service. injectMembers takes an SrkitApi from the
 * provider and passes it to injectCallback, which writes it into the service's field. create only
 * wraps the provider.
 */
package app.giftcard.sync;

import com.jaldara.cn.giftcard.common.service.CategoriesSyncJobIntentService;

import app.giftcard.recharge.api.SrkitApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CategoriesSyncMembersInjectorImpl implements MembersInjector<CategoriesSyncJobIntentService> {
  private final Provider<SrkitApi> callbackProvider;

  public CategoriesSyncMembersInjectorImpl(Provider<SrkitApi> callbackProvider) {
    this.callbackProvider = callbackProvider;
  }

  public static MembersInjector<CategoriesSyncJobIntentService> create(Provider<SrkitApi> callbackProvider) {
    return new CategoriesSyncMembersInjectorImpl(callbackProvider);
  }

  @Override
  public void injectMembers(CategoriesSyncJobIntentService instance) {
    // Calls get() on every injection. Whether instances are shared therefore depends on the
    // provider.
    injectCallback(instance, callbackProvider.get());
  }

  public static void injectCallback(CategoriesSyncJobIntentService instance,
      SrkitApi callback) {
    instance.giftCardUnifiedBffApiService = callback;
  }
}
