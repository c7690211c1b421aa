package app.giftcard.sync;

import com.jaldara.cn.giftcard.common.service.CategoriesSyncJobIntentService;

import app.giftcard.recharge.api.SrkitApi;

import dagger.MembersInjector;

public final class CategoriesSyncMembersInjectorImpl implements MembersInjector<CategoriesSyncJobIntentService> {
  /**
   * Writes the SrkitApi straight into the service's public giftCardUnifiedBffApiService field,
   * with no null check.
   */
  public static void injectCallback(CategoriesSyncJobIntentService instance,
      SrkitApi callback) {
    instance.giftCardUnifiedBffApiService = callback;
  }
}
