/*
 * Declares a single inject entry point that takes an InvoiceDetailActivity.
 */
package app.invoice.batch.inject;

import com.jaldara.cn.account.invoice.batch.InvoiceDetailActivity;

public interface InvoiceDetailMembersInjector {
  void inject(InvoiceDetailActivity activity);
}
