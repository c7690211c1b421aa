/*
 * Contract with one void method that takes a PickupStoreSelectionDialogFragment; implementers
 * decide what is set on it.
 */
package app.mop.stores;

import com.jaldara.cn.mop.ui.stores.PickupStoreSelectionDialogFragment;

public interface PickupStoreSelectionDialogInjector {
  void injectStoreSelectionDialog(PickupStoreSelectionDialogFragment pickupStoreSelectionDialogFragment);
}
