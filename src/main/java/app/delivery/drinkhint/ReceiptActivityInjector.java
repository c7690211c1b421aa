/*
 * Declares a single method through which callers hand in an existing receipt activity.
 */
package app.delivery.drinkhint;

import com.jaldara.cn.delivery.receipt.activity.DeliveryReceiptActivity;

public interface ReceiptActivityInjector {
  void injectReceiptActivity(DeliveryReceiptActivity instance);
}
