/*
 * Contract with one void method that takes a PickupAddressChooseCityActivity; implementers decide
 * what is set on it.
 */
package app.mop.stores;

import com.jaldara.cn.mop.ui.stores.PickupAddressChooseCityActivity;

public interface PickupAddressChooseCityInjector {
    void injectAddressChooseCityActivity(PickupAddressChooseCityActivity pickupAddressChooseCityActivity);
}
