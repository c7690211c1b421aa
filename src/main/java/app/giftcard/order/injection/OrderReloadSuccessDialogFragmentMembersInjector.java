/*
 * Gives an OrderReloadSuccessDialogFragment its GiftCardDetailApi. injectMembers fetches the value
 * from the held provider on every call and hands it to a public static setter. Callers outside the
 * provider path can reuse that setter.
 */
package app.giftcard.order.injection;

import com.jaldara.cn.giftcard.ui.order.OrderReloadSuccessDialogFragment;

import app.giftcard.recharge.api.GiftCardDetailApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderReloadSuccessDialogFragmentMembersInjector implements MembersInjector<OrderReloadSuccessDialogFragment> {
  private final Provider<GiftCardDetailApi> bffApiServiceProvider;

  public OrderReloadSuccessDialogFragmentMembersInjector(Provider<GiftCardDetailApi> bffApiServiceProvider) {
    this.bffApiServiceProvider = bffApiServiceProvider;
  }

  public static MembersInjector<OrderReloadSuccessDialogFragment> create(Provider<GiftCardDetailApi> bffApiServiceProvider) {
    return new OrderReloadSuccessDialogFragmentMembersInjector(bffApiServiceProvider);
  }

  @Override
  public void injectMembers(OrderReloadSuccessDialogFragment instance) {
    injectBffApiService(instance, bffApiServiceProvider.get());
  }

  public static void injectBffApiService(OrderReloadSuccessDialogFragment instance,
      GiftCardDetailApi bffApiService) {
    // No null check is made here, so a null argument is stored as is.
    instance.bFFApiService = bffApiService;
  }
}
