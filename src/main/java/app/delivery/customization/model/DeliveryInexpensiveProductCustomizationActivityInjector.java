/*
 * Declares the single method that supplies a DeliveryInexpensiveProductCustomizationActivity with
 * its dependencies.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryInexpensiveProductCustomizationActivity;

public interface DeliveryInexpensiveProductCustomizationActivityInjector {
  void inject(DeliveryInexpensiveProductCustomizationActivity activity);
}
