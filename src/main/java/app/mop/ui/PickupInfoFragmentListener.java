package app.mop.ui;

import com.jaldara.cn.mop.ui.PickupInfoFragment;

/**
 * Has a single inject method that takes the fragment to fill.
 */
public interface PickupInfoFragmentListener {
  void inject(PickupInfoFragment fragment);
}
