/*
 * Declares one inject method that takes an ECommerceBagFragment.
 */
package app.ecommerce.bag.adapter;

import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagFragment;

public interface BagFragmentInjector {
  void inject(ECommerceBagFragment eCommerceBagFragment);
}
