/*
 * Contract with one void method that takes a PickupMultipleProductPageFragment; implementers
 * decide what is set on it, if anything.
 */
package app.mop.redeem.multiple.fragment;

import com.jaldara.cn.mop.ui.redeem.multiple.fragment.PickupMultipleProductPageFragment;

public interface PickupMultipleProductPageFragmentInjector {
    void injectPickupMultipleProductPageFragment(PickupMultipleProductPageFragment pickupMultipleProductPageFragment);
}
