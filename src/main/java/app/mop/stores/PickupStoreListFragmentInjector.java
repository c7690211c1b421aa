/*
 * Contract with one void method taking a PickupStoreListFragment; implementers decide what it
 * sets.
 */
package app.mop.stores;

import com.jaldara.cn.mop.ui.stores.PickupStoreListFragment;

public interface PickupStoreListFragmentInjector {
    void injectStoreListFragment(PickupStoreListFragment pickupStoreListFragment);
}
