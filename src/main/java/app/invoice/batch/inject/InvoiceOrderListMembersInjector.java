/*
 * Declares a single inject entry point that takes an InvoiceOrderListActivity.
 */
package app.invoice.batch.inject;

import com.jaldara.cn.account.invoice.batch.InvoiceOrderListActivity;

public interface InvoiceOrderListMembersInjector {
  void inject(InvoiceOrderListActivity activity);
}
