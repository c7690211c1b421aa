/*
 * Assigns three API fields on an SRKitPurchaseBottomSheetDialogFragment from providers passed to
 * the constructor or to create. On each injectMembers call, every provider's get is called once,
 * in the order GiftCardDetailApi, VerifyCodeApi, SrkitApi, and each result goes to a public static
 * setter that writes the matching field directly. The providers, not this class, decide whether
 * values are reused across fragments.
 */
package app.giftcard.order.injection;

import com.jaldara.cn.giftcard.ui.order.SRKitPurchaseBottomSheetDialogFragment;

import app.giftcard.recharge.api.GiftCardDetailApi;
import app.giftcard.recharge.api.SrkitApi;
import app.giftcard.recharge.api.VerifyCodeApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SRKitPurchaseBottomSheetDialogFragmentMembersInjector implements MembersInjector<SRKitPurchaseBottomSheetDialogFragment> {
  private final Provider<GiftCardDetailApi> bFFApiServiceProvider;
  private final Provider<VerifyCodeApi> sRKitBffApiServiceProvider;
  private final Provider<SrkitApi> giftCardUnifiedBffApiServiceProvider;

  public SRKitPurchaseBottomSheetDialogFragmentMembersInjector(Provider<GiftCardDetailApi> bFFApiServiceProvider, Provider<VerifyCodeApi> sRKitBffApiServiceProvider, Provider<SrkitApi> giftCardUnifiedBffApiServiceProvider) {
    this.bFFApiServiceProvider = bFFApiServiceProvider;
    this.sRKitBffApiServiceProvider = sRKitBffApiServiceProvider;
    this.giftCardUnifiedBffApiServiceProvider = giftCardUnifiedBffApiServiceProvider;
  }

  public static MembersInjector<SRKitPurchaseBottomSheetDialogFragment> create(Provider<GiftCardDetailApi> bFFApiServiceProvider, Provider<VerifyCodeApi> sRKitBffApiServiceProvider, Provider<SrkitApi> giftCardUnifiedBffApiServiceProvider) {
    return new SRKitPurchaseBottomSheetDialogFragmentMembersInjector(bFFApiServiceProvider, sRKitBffApiServiceProvider, giftCardUnifiedBffApiServiceProvider);
  }

  @Override
  public void injectMembers(SRKitPurchaseBottomSheetDialogFragment instance) {
    // Each assignment runs only after the previous one returns, so an exception from a later
    // provider leaves the earlier fields already set.
    injectBFFApiService(instance, bFFApiServiceProvider.get());
    injectSRKitBffApiService(instance, sRKitBffApiServiceProvider.get());
    injectGiftCardUnifiedBffApiService(instance, giftCardUnifiedBffApiServiceProvider.get());
  }

  public static void injectBFFApiService(SRKitPurchaseBottomSheetDialogFragment instance,
      GiftCardDetailApi bFFApiService) {
    instance.bFFApiService = bFFApiService;
  }

  public static void injectSRKitBffApiService(SRKitPurchaseBottomSheetDialogFragment instance,
      VerifyCodeApi sRKitBffApiService) {
    instance.sRKitBffApiService = sRKitBffApiService;
  }

  public static void injectGiftCardUnifiedBffApiService(
      SRKitPurchaseBottomSheetDialogFragment instance,
      SrkitApi giftCardUnifiedBffApiService) {
    // Direct field write from another package, so the field must be public; a null argument is
    // stored without complaint.
    instance.giftCardUnifiedBffApiService = giftCardUnifiedBffApiService;
  }
}
