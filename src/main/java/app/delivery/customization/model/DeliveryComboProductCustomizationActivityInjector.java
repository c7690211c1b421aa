/*
 * Declares the single method that supplies a DeliveryComboProductCustomizationActivity with its
 * dependencies.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryComboProductCustomizationActivity;

public interface DeliveryComboProductCustomizationActivityInjector {
  void inject(DeliveryComboProductCustomizationActivity activity);
}
