/*
 * Declares a single inject entry point that takes a ShowInvoiceActivity.
 */
package app.invoice.batch.inject;

import com.jaldara.cn.account.invoice.batch.ShowInvoiceActivity;

public interface ShowInvoiceMembersInjector {
  void inject(ShowInvoiceActivity activity);
}
