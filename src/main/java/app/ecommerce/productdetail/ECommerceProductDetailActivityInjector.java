package app.ecommerce.productdetail;

import com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailActivity;

/**
 * Injector of ECommerceProductDetailActivity: the component that its Hilt_ base reaches implements it.
 */
public interface ECommerceProductDetailActivityInjector {
  void inject(ECommerceProductDetailActivity eCommerceProductDetailActivity);
}
