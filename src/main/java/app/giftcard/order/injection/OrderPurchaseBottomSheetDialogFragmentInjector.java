/*
 * Declares the one method that fills the injected fields of an
 * OrderPurchaseBottomSheetDialogFragment.
 */
package app.giftcard.order.injection;

import com.jaldara.cn.giftcard.ui.order.OrderPurchaseBottomSheetDialogFragment;

public interface OrderPurchaseBottomSheetDialogFragmentInjector {
  void inject(OrderPurchaseBottomSheetDialogFragment fragment);
}
