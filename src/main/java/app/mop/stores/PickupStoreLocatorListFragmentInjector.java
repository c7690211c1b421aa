/*
 * Contract with one void method that takes a PickupStoreLocatorListFragment; implementers decide
 * what is set on it.
 */
package app.mop.stores;

import com.jaldara.cn.mop.ui.stores.PickupStoreLocatorListFragment;

public interface PickupStoreLocatorListFragmentInjector {
    void injectStoreLocatorListFragment(PickupStoreLocatorListFragment pickupStoreLocatorListFragment);
}
