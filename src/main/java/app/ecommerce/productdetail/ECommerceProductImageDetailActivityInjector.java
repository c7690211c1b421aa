package app.ecommerce.productdetail;

import com.jaldara.cn.ecommerce.ui.product.ECommerceProductImageDetailActivity;

/**
 * Injector of ECommerceProductImageDetailActivity: the component that its Hilt_ base reaches implements it.
 */
public interface ECommerceProductImageDetailActivityInjector {
  void inject(ECommerceProductImageDetailActivity eCommerceProductImageDetailActivity);
}
