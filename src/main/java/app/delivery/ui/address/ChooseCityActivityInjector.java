/*
 * Declares a single method through which callers hand in an existing choose city activity.
 */
package app.delivery.ui.address;

import com.jaldara.cn.delivery.ui.address.DeliveryAddressChooseCityActivity;

public interface ChooseCityActivityInjector {
  void injectChooseCityActivity(DeliveryAddressChooseCityActivity instance);
}
