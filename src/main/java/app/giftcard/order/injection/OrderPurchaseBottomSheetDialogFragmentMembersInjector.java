/*
 * Sets three API fields on an OrderPurchaseBottomSheetDialogFragment. The constructor, or create,
 * stores one provider per field. injectMembers then pulls a value from each provider in a fixed
 * order, GiftCardDetailApi, then VerifyCodeApi, then SrkitApi, and passes each one to its matching
 * static setter. get runs again on every injectMembers call, so the providers decide whether two
 * fragments share an instance.
 */
package app.giftcard.order.injection;

import com.jaldara.cn.giftcard.ui.order.OrderPurchaseBottomSheetDialogFragment;

import app.giftcard.recharge.api.GiftCardDetailApi;
import app.giftcard.recharge.api.SrkitApi;
import app.giftcard.recharge.api.VerifyCodeApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderPurchaseBottomSheetDialogFragmentMembersInjector implements MembersInjector<OrderPurchaseBottomSheetDialogFragment> {
  private final Provider<GiftCardDetailApi> bffApiServiceProvider;
  private final Provider<VerifyCodeApi> sRKitBffApiServiceProvider;
  private final Provider<SrkitApi> giftCardUnifiedBffApiServiceProvider;

  public OrderPurchaseBottomSheetDialogFragmentMembersInjector(Provider<GiftCardDetailApi> bffApiServiceProvider, Provider<VerifyCodeApi> sRKitBffApiServiceProvider, Provider<SrkitApi> giftCardUnifiedBffApiServiceProvider) {
    this.bffApiServiceProvider = bffApiServiceProvider;
    this.sRKitBffApiServiceProvider = sRKitBffApiServiceProvider;
    this.giftCardUnifiedBffApiServiceProvider = giftCardUnifiedBffApiServiceProvider;
  }

  public static MembersInjector<OrderPurchaseBottomSheetDialogFragment> create(Provider<GiftCardDetailApi> bffApiServiceProvider, Provider<VerifyCodeApi> sRKitBffApiServiceProvider, Provider<SrkitApi> giftCardUnifiedBffApiServiceProvider) {
    return new OrderPurchaseBottomSheetDialogFragmentMembersInjector(bffApiServiceProvider, sRKitBffApiServiceProvider, giftCardUnifiedBffApiServiceProvider);
  }

  @Override
  public void injectMembers(OrderPurchaseBottomSheetDialogFragment instance) {
    // If one provider's get throws, the setters after it do not run, and their fields keep
    // whatever they held before.
    injectBffApiService(instance, bffApiServiceProvider.get());
    injectSRKitBffApiService(instance, sRKitBffApiServiceProvider.get());
    injectGiftCardUnifiedBffApiService(instance, giftCardUnifiedBffApiServiceProvider.get());
  }

  public static void injectBffApiService(OrderPurchaseBottomSheetDialogFragment instance,
      GiftCardDetailApi bffApiService) {
    // Plain field assignment with no null check, so a null argument replaces the current value.
    instance.bFFApiService = bffApiService;
  }

  public static void injectSRKitBffApiService(OrderPurchaseBottomSheetDialogFragment instance,
      VerifyCodeApi sRKitBffApiService) {
    instance.sRKitBffApiService = sRKitBffApiService;
  }

  public static void injectGiftCardUnifiedBffApiService(
      OrderPurchaseBottomSheetDialogFragment instance, SrkitApi giftCardUnifiedBffApiService) {
    instance.giftCardUnifiedBffApiService = giftCardUnifiedBffApiService;
  }
}
