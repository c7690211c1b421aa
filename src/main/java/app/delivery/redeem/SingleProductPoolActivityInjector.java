/*
 * Declares one method for injecting dependencies into the single product pool activity.
 */
package app.delivery.redeem;

import com.jaldara.cn.delivery.ui.redeem.DeliverySingleProductPoolActivity;

public interface SingleProductPoolActivityInjector {
  void injectSingleProductPoolActivity(
      DeliverySingleProductPoolActivity deliverySingleProductPoolActivity);
}
