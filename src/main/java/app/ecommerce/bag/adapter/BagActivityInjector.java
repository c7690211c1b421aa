/*
 * Declares one inject method that takes an ECommerceBagActivity.
 */
package app.ecommerce.bag.adapter;

import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagActivity;

public interface BagActivityInjector {
  void inject(ECommerceBagActivity eCommerceBagActivity);
}
