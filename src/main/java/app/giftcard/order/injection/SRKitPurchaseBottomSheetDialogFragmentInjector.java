/*
 * Declares the one method that fills the injected fields of an
 * SRKitPurchaseBottomSheetDialogFragment.
 */
package app.giftcard.order.injection;

import com.jaldara.cn.giftcard.ui.order.SRKitPurchaseBottomSheetDialogFragment;

public interface SRKitPurchaseBottomSheetDialogFragmentInjector {
  void inject(SRKitPurchaseBottomSheetDialogFragment fragment);
}
