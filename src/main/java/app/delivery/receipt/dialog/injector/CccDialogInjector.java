/*
 * Declares a single abstract method through which callers hand in an existing Ccc dialog fragment.
 */
package app.delivery.receipt.dialog.injector;

import com.jaldara.cn.delivery.receipt.fragment.DeliveryCccDialogFragment;

public abstract interface CccDialogInjector {
  abstract public void injectCccDialog(DeliveryCccDialogFragment instance) ;
}
