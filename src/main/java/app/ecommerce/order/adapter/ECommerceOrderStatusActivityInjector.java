package app.ecommerce.order.adapter;

import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderStatusActivity;

/**
 * Injector of ECommerceOrderStatusActivity: the component that its Hilt_ base reaches implements it.
 */
public interface ECommerceOrderStatusActivityInjector {
  void inject(ECommerceOrderStatusActivity eCommerceOrderStatusActivity);
}
