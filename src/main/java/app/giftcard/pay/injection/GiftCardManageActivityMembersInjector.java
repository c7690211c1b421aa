/*
 * Fills a GiftCardManageActivity with an SrkitApi and a GiftCardManageDecorator, taken from two
 * providers stored at construction. injectMembers reads the API provider before the decorator
 * provider, calling get on each during that call. It hands the results to static setters that
 * assign the activity's fields directly. The setters are public, so a caller that already holds
 * instances can bypass the providers.
 */
package app.giftcard.pay.injection;

import com.jaldara.cn.giftcard.ui.pay.GiftCardManageActivity;
import com.jaldara.cn.giftcard.ui.pay.GiftCardManageDecorator;

import app.giftcard.recharge.api.SrkitApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GiftCardManageActivityMembersInjector implements MembersInjector<GiftCardManageActivity> {
  private final Provider<SrkitApi> giftCardUnifiedBffApiServiceProvider;
  private final Provider<GiftCardManageDecorator> decoratorProvider;

  public GiftCardManageActivityMembersInjector(Provider<SrkitApi> giftCardUnifiedBffApiServiceProvider, Provider<GiftCardManageDecorator> decoratorProvider) {
    this.giftCardUnifiedBffApiServiceProvider = giftCardUnifiedBffApiServiceProvider;
    this.decoratorProvider = decoratorProvider;
  }

  public static MembersInjector<GiftCardManageActivity> create(Provider<SrkitApi> giftCardUnifiedBffApiServiceProvider, Provider<GiftCardManageDecorator> decoratorProvider) {
    return new GiftCardManageActivityMembersInjector(giftCardUnifiedBffApiServiceProvider, decoratorProvider);
  }

  @Override
  public void injectMembers(GiftCardManageActivity instance) {
    injectGiftCardUnifiedBffApiService(instance, giftCardUnifiedBffApiServiceProvider.get());
    injectDecorator(instance, decoratorProvider.get());
  }

  public static void injectGiftCardUnifiedBffApiService(GiftCardManageActivity instance,
      SrkitApi giftCardUnifiedBffApiService) {
    instance.giftCardUnifiedBffApiService = giftCardUnifiedBffApiService;
  }

  public static void injectDecorator(GiftCardManageActivity instance,
      GiftCardManageDecorator decorator) {
    // No null check is made here, so whatever is passed, including null, replaces the current
    // decorator.
    instance.decorator = decorator;
  }
}
