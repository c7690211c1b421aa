package app.mop.ui;

import com.jaldara.cn.mop.ui.PickupSecretDialogFragment;

/**
 * Has a single inject method that takes the fragment to fill.
 */
public interface PickupSecretDialogListener {
  void inject(PickupSecretDialogFragment fragment);
}
