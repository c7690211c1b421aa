/*
 * Contract with one void method taking a PickupMenuFragment; implementers decide what it sets.
 */
package app.mop.pickup2;

import com.jaldara.cn.mop.ui.pickup.PickupMenuFragment;

public interface PickupMenuFragmentInjector {
    void injectPickupMenuFragment(PickupMenuFragment pickupMenuFragment);
}
