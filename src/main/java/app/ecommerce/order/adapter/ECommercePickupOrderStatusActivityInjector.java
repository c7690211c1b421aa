package app.ecommerce.order.adapter;

import com.jaldara.cn.ecommerce.ui.order.ECommercePickupOrderStatusActivity;

/**
 * Injector of ECommercePickupOrderStatusActivity: the component that its Hilt_ base reaches implements it.
 */
public interface ECommercePickupOrderStatusActivityInjector {
  void inject(ECommercePickupOrderStatusActivity eCommercePickupOrderStatusActivity);
}
