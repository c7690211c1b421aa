/*
 * Declares the single method that supplies a DeliveryRecommendProductCustomizationActivity with
 * its dependencies.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryRecommendProductCustomizationActivity;

public interface DeliveryRecommendProductCustomizationActivityInjector {
  void inject(DeliveryRecommendProductCustomizationActivity activity);
}
