package app.giftcard.order.injection;

import com.jaldara.cn.giftcard.ui.order.SRKitPurchaseSuccessDialogFragment;

import app.giftcard.recharge.api.GiftCardDetailApi;

import dagger.MembersInjector;

/**
 * Writes only bFFApiService, which must stay public on the fragment.
 */
public final class SRKitPurchaseSuccessDialogFragmentMembersInjector implements MembersInjector<SRKitPurchaseSuccessDialogFragment> {
  /**
   * Assigns the argument unchanged, null included.
   */
  public static void injectBFFApiService(SRKitPurchaseSuccessDialogFragment instance,
      GiftCardDetailApi bFFApiService) {
    instance.bFFApiService = bFFApiService;
  }
}
