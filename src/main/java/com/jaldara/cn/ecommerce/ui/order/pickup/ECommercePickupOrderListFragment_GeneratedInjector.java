package com.jaldara.cn.ecommerce.ui.order.pickup;

import com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupOrderListFragment;

/**
 * Injector of ECommercePickupOrderListFragment: the component that its Hilt_ base reaches implements it.
 */
public interface ECommercePickupOrderListFragment_GeneratedInjector {
  void inject(ECommercePickupOrderListFragment eCommercePickupOrderListFragment);
}
