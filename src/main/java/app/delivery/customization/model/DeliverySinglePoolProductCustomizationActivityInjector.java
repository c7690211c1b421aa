/*
 * Declares the single method that supplies a DeliverySinglePoolProductCustomizationActivity with
 * its dependencies.
 */
package app.delivery.customization.model;

import com.jaldara.cn.delivery.product.activity.DeliverySinglePoolProductCustomizationActivity;

public interface DeliverySinglePoolProductCustomizationActivityInjector {
  void inject(DeliverySinglePoolProductCustomizationActivity activity);
}
