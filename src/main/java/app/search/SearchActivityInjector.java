package app.search;

import com.jaldara.cn.ecommerce.ui.search.ECommerceSearchActivity;

/**
 * Dagger member injection for ECommerceSearchActivity.
 */
public interface SearchActivityInjector {
  void injectECommerceSearchActivity(ECommerceSearchActivity activity);
}
