package app.giftcard.order.injection;

import com.jaldara.cn.giftcard.ui.order.OrderPurchaseSuccessDialogFragment;

import app.giftcard.recharge.api.GiftCardDetailApi;

import dagger.MembersInjector;

/**
 * The only field written is bffApiService; it must be public, because the fragment lives in
 * another package.
 */
public final class OrderPurchaseSuccessDialogFragmentMembersInjector implements MembersInjector<OrderPurchaseSuccessDialogFragment> {
  /**
   * Assigns the argument as given, null included.
   */
  public static void injectBffApiService(OrderPurchaseSuccessDialogFragment instance,
      GiftCardDetailApi bffApiService) {
    instance.bffApiService = bffApiService;
  }
}
