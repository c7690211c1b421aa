package app.ecommerce.productdetail;

import com.jaldara.cn.ecommerce.ui.product.ECommercePickupProductImageDetailActivity;

/**
 * Injector of ECommercePickupProductImageDetailActivity: the component that its Hilt_ base reaches implements it.
 */
public interface ECommercePickupProductImageDetailActivityInjector {
  void inject(ECommercePickupProductImageDetailActivity eCommercePickupProductImageDetailActivity);
}
