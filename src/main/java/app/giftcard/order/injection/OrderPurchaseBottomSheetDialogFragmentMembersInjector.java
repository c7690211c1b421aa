package app.giftcard.order.injection;

import com.jaldara.cn.giftcard.ui.order.OrderPurchaseBottomSheetDialogFragment;

import app.giftcard.recharge.api.GiftCardDetailApi;
import app.giftcard.recharge.api.SrkitApi;
import app.giftcard.recharge.api.VerifyCodeApi;

import dagger.MembersInjector;

/**
 * Three independent field writes; call order does not matter, and none of them checks for null.
 */
public final class OrderPurchaseBottomSheetDialogFragmentMembersInjector implements MembersInjector<OrderPurchaseBottomSheetDialogFragment> {
  /**
   * The fragment is in another package, so bffApiService must remain public for this assignment to
   * compile.
   */
  public static void injectBffApiService(OrderPurchaseBottomSheetDialogFragment instance,
      GiftCardDetailApi bffApiService) {
    instance.bffApiService = bffApiService;
  }

  /**
   * Stores the reference it is given; a later call replaces the earlier value.
   */
  public static void injectSRKitBffApiService(OrderPurchaseBottomSheetDialogFragment instance,
      VerifyCodeApi sRKitBffApiService) {
    instance.sRKitBffApiService = sRKitBffApiService;
  }

  /**
   * Assigns giftCardUnifiedBffApiService directly; that field must stay public for the same
   * reason.
   */
  public static void injectGiftCardUnifiedBffApiService(
      OrderPurchaseBottomSheetDialogFragment instance, SrkitApi giftCardUnifiedBffApiService) {
    instance.giftCardUnifiedBffApiService = giftCardUnifiedBffApiService;
  }
}
