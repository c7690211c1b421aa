package app.ecommerce.order.adapter;

import com.jaldara.cn.ecommerce.ui.order.ECommercePickupOrderDetailActivity;

/**
 * Injector of ECommercePickupOrderDetailActivity: the component that its Hilt_ base reaches implements it.
 */
public interface ECommercePickupOrderDetailActivityInjector {
  void inject(ECommercePickupOrderDetailActivity eCommercePickupOrderDetailActivity);
}
