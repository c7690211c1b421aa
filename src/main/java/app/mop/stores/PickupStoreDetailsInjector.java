/*
 * Contract with one void method taking a PickupStoreDetailsActivity; implementers decide what it
 * sets.
 */
package app.mop.stores;

import com.jaldara.cn.mop.ui.stores.PickupStoreDetailsActivity;

public interface PickupStoreDetailsInjector {
    void injectStoreDetailsActivity(PickupStoreDetailsActivity pickupStoreDetailsActivity);
}
