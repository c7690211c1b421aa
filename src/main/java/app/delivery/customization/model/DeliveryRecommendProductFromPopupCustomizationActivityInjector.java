/*
 * Declares the single method that supplies a
 * DeliveryRecommendProductFromPopupCustomizationActivity with its injected dependencies.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryRecommendProductFromPopupCustomizationActivity;

public interface DeliveryRecommendProductFromPopupCustomizationActivityInjector {
  void inject(DeliveryRecommendProductFromPopupCustomizationActivity activity);
}
