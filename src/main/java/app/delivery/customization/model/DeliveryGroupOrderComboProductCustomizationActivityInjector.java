/*
 * Declares the single method that supplies a DeliveryGroupOrderComboProductCustomizationActivity
 * with its injected dependencies.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryGroupOrderComboProductCustomizationActivity;

public interface DeliveryGroupOrderComboProductCustomizationActivityInjector {
  void inject(DeliveryGroupOrderComboProductCustomizationActivity activity);
}
