/*
 * Declares a single inject entry point that takes an InvoiceSuccessActivity.
 */
package app.invoice.batch.inject;

import com.jaldara.cn.account.invoice.batch.InvoiceSuccessActivity;

public interface InvoiceSuccessMembersInjector {
  void inject(InvoiceSuccessActivity activity);
}
