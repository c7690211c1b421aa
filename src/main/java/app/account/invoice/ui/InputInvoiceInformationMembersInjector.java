/*
 * Declares a single inject entry point that takes an InputInvoiceInformationFragment.
 */
package app.account.invoice.ui;

import com.jaldara.cn.account.invoice.creation.InputInvoiceInformationFragment;

public interface InputInvoiceInformationMembersInjector {
  void inject(InputInvoiceInformationFragment fragment);
}
