/*
 * Declares a single method through which callers hand in an existing save bill dialog fragment.
 */
package app.delivery.deeplink;

import com.jaldara.cn.delivery.ui.DeliverySaveBillDialogFragment;

public interface SaveBillDialogInjector {
  void injectSaveBillDialog(DeliverySaveBillDialogFragment instance);
}
