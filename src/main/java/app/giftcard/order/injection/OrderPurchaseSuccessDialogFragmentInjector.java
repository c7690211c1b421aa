/*
 * Declares the one method that fills the injected fields of an OrderPurchaseSuccessDialogFragment.
 */
package app.giftcard.order.injection;

import com.jaldara.cn.giftcard.ui.order.OrderPurchaseSuccessDialogFragment;

public interface OrderPurchaseSuccessDialogFragmentInjector {
  void inject(OrderPurchaseSuccessDialogFragment fragment);
}
