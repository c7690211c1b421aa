/*
 * Declares one method that supplies dependencies to a given PickupGroupComboMenuFragment instance,
 * in place.
 */
package app.combo.fragment.injector;

import com.jaldara.cn.mop.combo.fragment.PickupGroupComboMenuFragment;

public interface PickupGroupComboMenuFragmentInjector {
    void injectPickupGroupComboMenuFragment(PickupGroupComboMenuFragment fragment);
}
