/*
 * Declares one inject method that takes an ECommerceActivity.
 */
package ecommerce.ui.navigation;

import com.jaldara.cn.ecommerce.ui.ECommerceActivity;

public interface ECommerceActivityInjector {
  void inject(ECommerceActivity eCommerceActivity);
}
