package com.jaldara.cn.ecommerce.ui.order;

import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerFragment;

/**
 * Injector of ECommerceOrderListPagerFragment: the component that its Hilt_ base reaches implements it.
 */
public interface ECommerceOrderListPagerFragment_GeneratedInjector {
  void inject(ECommerceOrderListPagerFragment eCommerceOrderListPagerFragment);
}
