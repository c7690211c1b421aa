/*
 * Declares one inject method that takes an ECommerceDeliveryBagFragment.
 */
package app.ecommerce.bag.adapter;

import com.jaldara.cn.ecommerce.ui.bag.ECommerceDeliveryBagFragment;

public interface DeliveryBagFragmentInjector {
  void inject(ECommerceDeliveryBagFragment eCommerceDeliveryBagFragment);
}
