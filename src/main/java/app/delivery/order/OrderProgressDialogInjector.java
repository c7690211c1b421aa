/*
 * Declares one method for injecting dependencies into the order progress dialog fragment.
 */
package app.delivery.order;

import com.jaldara.cn.delivery.ui.order.DeliveryOrderProgressDialogFragment;

public interface OrderProgressDialogInjector {
  void injectOrderProgressDialog(
      DeliveryOrderProgressDialogFragment deliveryOrderProgressDialogFragment);
}
