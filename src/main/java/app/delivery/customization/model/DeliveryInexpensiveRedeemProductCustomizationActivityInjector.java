/*
 * Declares the single method that supplies a DeliveryInexpensiveRedeemProductCustomizationActivity
 * with its injected dependencies.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryInexpensiveRedeemProductCustomizationActivity;

public interface DeliveryInexpensiveRedeemProductCustomizationActivityInjector {
  void inject(DeliveryInexpensiveRedeemProductCustomizationActivity activity);
}
