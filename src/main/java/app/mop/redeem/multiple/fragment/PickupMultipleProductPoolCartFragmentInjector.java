/*
 * Contract with one void method that takes a PickupMultipleProductPoolCartFragment; implementers
 * decide what is set on it, if anything, when called.
 */
package app.mop.redeem.multiple.fragment;

import com.jaldara.cn.mop.ui.redeem.multiple.fragment.PickupMultipleProductPoolCartFragment;

public interface PickupMultipleProductPoolCartFragmentInjector {
    void injectPickupMultipleProductPoolCartFragment(PickupMultipleProductPoolCartFragment pickupMultipleProductPoolCartFragment);
}
