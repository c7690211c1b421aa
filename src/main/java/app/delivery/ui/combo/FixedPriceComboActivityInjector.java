/*
 * Declares a single method through which callers hand in an existing fixed price combo
 * customization activity.
 */
package app.delivery.ui.combo;

import com.jaldara.cn.delivery.ui.combo.DeliveryFixedPriceComboCustomizationActivity;

public interface FixedPriceComboActivityInjector {
  void injectFixedPriceComboActivity(DeliveryFixedPriceComboCustomizationActivity instance);
}
