/*
 * Declares the single method that supplies a DeliveryInexpensiveChildProductCustomizationActivity
 * with its injected dependencies.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryInexpensiveChildProductCustomizationActivity;

public interface DeliveryInexpensiveChildProductCustomizationActivityInjector {
  void inject(DeliveryInexpensiveChildProductCustomizationActivity activity);
}
