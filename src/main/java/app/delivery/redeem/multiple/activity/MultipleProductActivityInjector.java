/*
 * Declares one method for injecting dependencies into the multiple product activity in the redeem
 * flow.
 */
package app.delivery.redeem.multiple.activity;

import com.jaldara.cn.delivery.ui.redeem.multiple.activity.DeliveryMultipleProductActivity;

public interface MultipleProductActivityInjector {
  void injectMultipleProductActivity(
      DeliveryMultipleProductActivity deliveryMultipleProductActivity);
}
