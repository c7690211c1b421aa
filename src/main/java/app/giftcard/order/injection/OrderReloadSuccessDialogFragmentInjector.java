/*
 * Declares the one method that fills the injected fields of an OrderReloadSuccessDialogFragment.
 */
package app.giftcard.order.injection;

import com.jaldara.cn.giftcard.ui.order.OrderReloadSuccessDialogFragment;

public interface OrderReloadSuccessDialogFragmentInjector {
  void inject(OrderReloadSuccessDialogFragment fragment);
}
