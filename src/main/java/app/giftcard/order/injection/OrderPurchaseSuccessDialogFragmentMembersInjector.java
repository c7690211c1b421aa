/*
 * Sets the single GiftCardDetailApi field of an OrderPurchaseSuccessDialogFragment. injectMembers
 * asks the stored provider for a value on each call and passes it to the static setter. Code that
 * already holds an API instance can also call that setter directly.
 */
package app.giftcard.order.injection;

import com.jaldara.cn.giftcard.ui.order.OrderPurchaseSuccessDialogFragment;

import app.giftcard.recharge.api.GiftCardDetailApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderPurchaseSuccessDialogFragmentMembersInjector implements MembersInjector<OrderPurchaseSuccessDialogFragment> {
  private final Provider<GiftCardDetailApi> bffApiServiceProvider;

  public OrderPurchaseSuccessDialogFragmentMembersInjector(Provider<GiftCardDetailApi> bffApiServiceProvider) {
    this.bffApiServiceProvider = bffApiServiceProvider;
  }

  public static MembersInjector<OrderPurchaseSuccessDialogFragment> create(Provider<GiftCardDetailApi> bffApiServiceProvider) {
    return new OrderPurchaseSuccessDialogFragmentMembersInjector(bffApiServiceProvider);
  }

  @Override
  public void injectMembers(OrderPurchaseSuccessDialogFragment instance) {
    injectBffApiService(instance, bffApiServiceProvider.get());
  }

  public static void injectBffApiService(OrderPurchaseSuccessDialogFragment instance,
      GiftCardDetailApi bffApiService) {
    // Overwrites any earlier value, so after two calls the field holds the second argument.
    instance.bFFApiService = bffApiService;
  }
}
