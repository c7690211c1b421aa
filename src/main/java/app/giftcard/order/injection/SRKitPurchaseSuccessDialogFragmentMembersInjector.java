/*
 * Supplies an SRKitPurchaseSuccessDialogFragment with its GiftCardDetailApi. injectMembers calls
 * get on the stored provider each time and passes the result to the static setter. Calling that
 * setter directly skips the provider.
 */
package app.giftcard.order.injection;

import com.jaldara.cn.giftcard.ui.order.SRKitPurchaseSuccessDialogFragment;

import app.giftcard.recharge.api.GiftCardDetailApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SRKitPurchaseSuccessDialogFragmentMembersInjector implements MembersInjector<SRKitPurchaseSuccessDialogFragment> {
  private final Provider<GiftCardDetailApi> bFFApiServiceProvider;

  public SRKitPurchaseSuccessDialogFragmentMembersInjector(Provider<GiftCardDetailApi> bFFApiServiceProvider) {
    this.bFFApiServiceProvider = bFFApiServiceProvider;
  }

  public static MembersInjector<SRKitPurchaseSuccessDialogFragment> create(Provider<GiftCardDetailApi> bFFApiServiceProvider) {
    return new SRKitPurchaseSuccessDialogFragmentMembersInjector(bFFApiServiceProvider);
  }

  @Override
  public void injectMembers(SRKitPurchaseSuccessDialogFragment instance) {
    injectBFFApiService(instance, bFFApiServiceProvider.get());
  }

  public static void injectBFFApiService(SRKitPurchaseSuccessDialogFragment instance,
      GiftCardDetailApi bFFApiService) {
    // Replaces any earlier value without checking for null.
    instance.bFFApiService = bFFApiService;
  }
}
