/*
 * Declares the one method that fills the injected fields of an SRKitPurchaseSuccessDialogFragment.
 */
package app.giftcard.order.injection;

import com.jaldara.cn.giftcard.ui.order.SRKitPurchaseSuccessDialogFragment;

public interface SRKitPurchaseSuccessDialogFragmentInjector {
  void inject(SRKitPurchaseSuccessDialogFragment fragment);
}
