/*
 * Injects an SrkitApi and a GiftCardTransactionDecorator into a GiftCardTransactionActivity. The
 * two providers are fixed at construction, and injectMembers queries them afresh on every call, so
 * reuse across activities depends on the providers. Each value then flows through a public static
 * setter that assigns one field. Callers that already have the instances can use those setters
 * without any provider.
 */
package app.giftcard.pay.injection;

import com.jaldara.cn.giftcard.ui.pay.GiftCardTransactionActivity;
import com.jaldara.cn.giftcard.ui.pay.GiftCardTransactionDecorator;

import app.giftcard.recharge.api.SrkitApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GiftCardTransactionActivityMembersInjector implements MembersInjector<GiftCardTransactionActivity> {
  private final Provider<SrkitApi> giftCardUnifiedBffApiServiceProvider;
  private final Provider<GiftCardTransactionDecorator> decoratorProvider;

  public GiftCardTransactionActivityMembersInjector(Provider<SrkitApi> giftCardUnifiedBffApiServiceProvider, Provider<GiftCardTransactionDecorator> decoratorProvider) {
    this.giftCardUnifiedBffApiServiceProvider = giftCardUnifiedBffApiServiceProvider;
    this.decoratorProvider = decoratorProvider;
  }

  public static MembersInjector<GiftCardTransactionActivity> create(Provider<SrkitApi> giftCardUnifiedBffApiServiceProvider, Provider<GiftCardTransactionDecorator> decoratorProvider) {
    return new GiftCardTransactionActivityMembersInjector(giftCardUnifiedBffApiServiceProvider, decoratorProvider);
  }

  @Override
  public void injectMembers(GiftCardTransactionActivity instance) {
    // The API is fetched and stored before the decorator is requested, so a failure in the
    // decorator provider leaves the API field already set.
    injectGiftCardUnifiedBffApiService(instance, giftCardUnifiedBffApiServiceProvider.get());
    injectDecorator(instance, decoratorProvider.get());
  }

  public static void injectGiftCardUnifiedBffApiService(GiftCardTransactionActivity instance,
      SrkitApi giftCardUnifiedBffApiService) {
    instance.giftCardUnifiedBffApiService = giftCardUnifiedBffApiService;
  }

  public static void injectDecorator(GiftCardTransactionActivity instance,
      GiftCardTransactionDecorator decorator) {
    // Assigns directly with no null check, overwriting any decorator set before.
    instance.decorator = decorator;
  }
}
