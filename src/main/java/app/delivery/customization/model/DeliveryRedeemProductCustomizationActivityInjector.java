/*
 * Declares the single method that supplies a DeliveryRedeemProductCustomizationActivity with its
 * dependencies.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryRedeemProductCustomizationActivity;

public interface DeliveryRedeemProductCustomizationActivityInjector {
  void inject(DeliveryRedeemProductCustomizationActivity activity);
}
