/*
 * Declares one inject method that takes an ECommercePickupBagFragment.
 */
package app.ecommerce.bag.adapter;

import com.jaldara.cn.ecommerce.ui.bag.ECommercePickupBagFragment;

public interface PickupBagFragmentInjector {
  void inject(ECommercePickupBagFragment eCommercePickupBagFragment);
}
