package app.giftcard.order.injection;

import com.jaldara.cn.giftcard.ui.order.SRKitPurchaseSuccessDialogFragment;

import app.giftcard.recharge.api.GiftCardDetailApi;

import q.b_2;

/**
 * Writes only bFFApiService, which must stay public on the fragment.
 */
public final class SRKitPurchaseSuccessDialogFragmentMembersInjector implements b_2<SRKitPurchaseSuccessDialogFragment> {
  /**
   * Assigns the argument unchanged, null included.
   */
  public static void injectBFFApiService(SRKitPurchaseSuccessDialogFragment instance,
      GiftCardDetailApi bFFApiService) {
    instance.bFFApiService = bFFApiService;
  }
}
