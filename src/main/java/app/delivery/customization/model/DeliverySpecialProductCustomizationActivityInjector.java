/*
 * Declares the single method that supplies a DeliverySpecialProductCustomizationActivity with its
 * dependencies.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliverySpecialProductCustomizationActivity;

public interface DeliverySpecialProductCustomizationActivityInjector {
  void inject(DeliverySpecialProductCustomizationActivity activity);
}
