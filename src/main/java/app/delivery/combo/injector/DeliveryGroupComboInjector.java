/*
 * Declares one inject method taking the DeliveryGroupComboActivity to populate.
 */
package app.delivery.combo.injector;

import com.jaldara.cn.delivery.combo.activity.DeliveryGroupComboActivity;

public interface DeliveryGroupComboInjector {
    void inject(DeliveryGroupComboActivity deliveryGroupComboActivity);
}
