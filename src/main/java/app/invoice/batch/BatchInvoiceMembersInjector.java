/*
 * Declares a single inject entry point that takes a BatchInvoiceNewActivity.
 */
package app.invoice.batch;

import com.jaldara.cn.account.invoice.list.BatchInvoiceNewActivity;

public interface BatchInvoiceMembersInjector {
  void inject(BatchInvoiceNewActivity activity);
}
