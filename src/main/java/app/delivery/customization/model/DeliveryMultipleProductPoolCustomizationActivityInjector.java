/*
 * Declares the single method that supplies a DeliveryMultipleProductPoolCustomizationActivity with
 * its dependencies.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryMultipleProductPoolCustomizationActivity;

public interface DeliveryMultipleProductPoolCustomizationActivityInjector {
  void inject(DeliveryMultipleProductPoolCustomizationActivity activity);
}
