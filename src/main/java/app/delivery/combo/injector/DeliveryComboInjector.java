/*
 * Declares one inject method taking a DeliveryComboActivity to populate.
 */
package app.delivery.combo.injector;

import com.jaldara.cn.delivery.combo.activity.DeliveryComboActivity;

public interface DeliveryComboInjector {
    void inject(DeliveryComboActivity deliveryComboActivity);
}
