package app.mop.ui;

import com.jaldara.cn.mop.ui.PickupCccDialogFragment;

/**
 * Has a single inject method that takes the fragment to fill.
 */
public interface PickupCccDialogListener {
  void inject(PickupCccDialogFragment fragment);
}
