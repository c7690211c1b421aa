package com.jaldara.cn.ecommerce.ui.order;

import com.jaldara.cn.ecommerce.ui.order.ECommerceReturnStarDetailFragment;

/**
 * Injector of ECommerceReturnStarDetailFragment: the component that its Hilt_ base reaches implements it.
 */
public interface ECommerceReturnStarDetailFragment_GeneratedInjector {
  void inject(ECommerceReturnStarDetailFragment eCommerceReturnStarDetailFragment);
}
