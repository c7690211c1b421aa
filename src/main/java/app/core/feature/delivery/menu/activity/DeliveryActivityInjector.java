/*
 * Declares the one method that fills a DeliveryActivity with its injected dependencies.
 */
package app.core.feature.delivery.menu.activity;

import com.jaldara.cn.delivery.menu.activity.DeliveryActivity;

public interface DeliveryActivityInjector {
  void inject(DeliveryActivity activity);
}
