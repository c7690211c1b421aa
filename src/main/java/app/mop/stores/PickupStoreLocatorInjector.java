/*
 * Contract with one void method taking a PickupStoreLocatorActivity; implementers decide what it
 * sets.
 */
package app.mop.stores;

import com.jaldara.cn.mop.ui.stores.PickupStoreLocatorActivity;

public interface PickupStoreLocatorInjector {
    void injectStoreLocatorActivity(PickupStoreLocatorActivity pickupStoreLocatorActivity);
}
