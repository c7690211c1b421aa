package app.mop.ui;

import com.jaldara.cn.mop.ui.PickupSecretShareFragment;

/**
 * Has a single inject method that takes the fragment to fill.
 */
public interface PickupSecretShareListener {
  void inject(PickupSecretShareFragment fragment);
}
