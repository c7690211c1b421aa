/*
 * Declares a single method through which callers hand in an existing check address dialog
 * fragment.
 */
package app.delivery.ui.address;

import com.jaldara.cn.delivery.ui.address.CheckAddressDialogFragment;

public interface CheckAddressDialogInjector {
  void injectCheckAddressDialog(CheckAddressDialogFragment instance);
}
