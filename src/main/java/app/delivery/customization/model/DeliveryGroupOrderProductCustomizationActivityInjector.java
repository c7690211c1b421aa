/*
 * Declares the single method that supplies a DeliveryGroupOrderProductCustomizationActivity with
 * its dependencies.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryGroupOrderProductCustomizationActivity;

public interface DeliveryGroupOrderProductCustomizationActivityInjector {
  void inject(DeliveryGroupOrderProductCustomizationActivity activity);
}
