package app.ecommerce.carousel;

import com.jaldara.cn.ecommerce.ui.home.ECommerceArticleActivity;

/**
 * Injector of ECommerceArticleActivity: the component that its Hilt_ base reaches implements it.
 */
public interface ECommerceArticleActivityInjector {
  void inject(ECommerceArticleActivity eCommerceArticleActivity);
}
