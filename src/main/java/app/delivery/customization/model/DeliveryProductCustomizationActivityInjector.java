/*
 * Declares the single method that supplies a DeliveryProductCustomizationActivity with its
 * dependencies.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryProductCustomizationActivity;

public interface DeliveryProductCustomizationActivityInjector {
  void inject(DeliveryProductCustomizationActivity activity);
}
