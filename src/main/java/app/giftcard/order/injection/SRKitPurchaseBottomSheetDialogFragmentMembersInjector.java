package app.giftcard.order.injection;

import com.jaldara.cn.giftcard.ui.order.SRKitPurchaseBottomSheetDialogFragment;

import app.giftcard.recharge.api.GiftCardDetailApi;
import app.giftcard.recharge.api.SrkitApi;
import app.giftcard.recharge.api.VerifyCodeApi;

import dagger.MembersInjector;

/**
 * Three independent field writes with no checks. The fields must be public, since the fragment is
 * in another package.
 */
public final class SRKitPurchaseBottomSheetDialogFragmentMembersInjector implements MembersInjector<SRKitPurchaseBottomSheetDialogFragment> {
  /**
   * The field name keeps the capitalised bFF prefix; renaming it on the fragment breaks this line.
   */
  public static void injectBFFApiService(SRKitPurchaseBottomSheetDialogFragment instance,
      GiftCardDetailApi bFFApiService) {
    instance.bFFApiService = bFFApiService;
  }

  /**
   * Stores the reference it is given; a second call replaces it.
   */
  public static void injectSRKitBffApiService(SRKitPurchaseBottomSheetDialogFragment instance,
      VerifyCodeApi sRKitBffApiService) {
    instance.sRKitBffApiService = sRKitBffApiService;
  }

  /**
   * Writes giftCardUnifiedBffApiService directly; order relative to the other two methods does not
   * matter.
   */
  public static void injectGiftCardUnifiedBffApiService(
      SRKitPurchaseBottomSheetDialogFragment instance,
      SrkitApi giftCardUnifiedBffApiService) {
    instance.giftCardUnifiedBffApiService = giftCardUnifiedBffApiService;
  }
}
