package app.mop.ui;

import com.jaldara.cn.mop.ui.PickupCheckAddressDialogFragment;

/**
 * Has a single inject method that takes the fragment to fill.
 */
public interface PickupCheckAddressDialogListener {
  void inject(PickupCheckAddressDialogFragment fragment);
}
