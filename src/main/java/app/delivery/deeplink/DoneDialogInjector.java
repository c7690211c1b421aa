/*
 * Declares a single method through which callers hand in an existing done dialog fragment.
 */
package app.delivery.deeplink;

import com.jaldara.cn.delivery.ui.DeliveryDoneDialogFragment;

public interface DoneDialogInjector {
  void injectDoneDialog(DeliveryDoneDialogFragment instance);
}
