/*
 * Sets the miniPromotionApiService field of an existing MiniPromotionNotificationJobIntentService
 * from a MiniPromotionApi provider, through a static setter that can also be called directly.
 */
package app.account.worker;

import com.jaldara.cn.account.common.service.MiniPromotionNotificationJobIntentService;

import api.MiniPromotionApi;

import dagger.MembersInjector;

public final class MiniPromotionMembersInjector implements MembersInjector<MiniPromotionNotificationJobIntentService> {
  private final javax.inject.Provider<MiniPromotionApi> miniPromotionApiProvider;

  public MiniPromotionMembersInjector(javax.inject.Provider<MiniPromotionApi> miniPromotionApiProvider) {
    this.miniPromotionApiProvider = miniPromotionApiProvider;
  }

  @Override
  public void injectMembers(MiniPromotionNotificationJobIntentService instance) {
    // get is called on every injection, so the instance comes from the provider and its scope, not
    // from a value held here.
    injectNotifier(instance, miniPromotionApiProvider.get());
  }

    public static void injectNotifier(MiniPromotionNotificationJobIntentService instance, MiniPromotionApi miniPromotionApi) {
        instance.miniPromotionApiService = miniPromotionApi;
    }
}
