/*
 * Declares a single inject entry point that takes a HistoryInvoiceNewActivity.
 */
package app.invoice.history;

import com.jaldara.cn.account.invoice.history.HistoryInvoiceNewActivity;

public interface HistoryInvoiceMembersInjector {
  void inject(HistoryInvoiceNewActivity activity);
}
