package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliveryCalleVioProductCustomizationActivity;

/**
 * Single entry point for supplying dependencies to DeliveryCalleVioProductCustomizationActivity.
 */
public interface DeliveryCalleVioProductCustomizationActivityInjector {
  void inject(DeliveryCalleVioProductCustomizationActivity activity);
}
