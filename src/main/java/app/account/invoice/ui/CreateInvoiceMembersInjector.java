/*
 * Declares a single inject entry point that takes a CreateInvoiceActivity.
 */
package app.account.invoice.ui;

import com.jaldara.cn.account.invoice.creation.CreateInvoiceActivity;

public interface CreateInvoiceMembersInjector {
  void inject(CreateInvoiceActivity activity);
}
