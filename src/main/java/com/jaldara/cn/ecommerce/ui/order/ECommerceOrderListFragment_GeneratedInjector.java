package com.jaldara.cn.ecommerce.ui.order;

import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListFragment;

/**
 * Injector of ECommerceOrderListFragment: the component that its Hilt_ base reaches implements it.
 */
public interface ECommerceOrderListFragment_GeneratedInjector {
  void inject(ECommerceOrderListFragment eCommerceOrderListFragment);
}
