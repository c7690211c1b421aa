package app.ecommerce.productdetail;

import com.jaldara.cn.ecommerce.ui.product.ECommerceProductNoticeActivity;

/**
 * Injector of ECommerceProductNoticeActivity: the component that its Hilt_ base reaches implements it.
 */
public interface ECommerceProductNoticeActivityInjector {
  void inject(ECommerceProductNoticeActivity eCommerceProductNoticeActivity);
}
