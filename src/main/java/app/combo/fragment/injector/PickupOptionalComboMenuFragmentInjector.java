/*
 * Declares one method that supplies dependencies to a given PickupOptionalComboMenuFragment
 * instance, filling it in place.
 */
package app.combo.fragment.injector;

import com.jaldara.cn.mop.combo.fragment.PickupOptionalComboMenuFragment;

public interface PickupOptionalComboMenuFragmentInjector {
    void injectPickupOptionalComboMenuFragment(PickupOptionalComboMenuFragment fragment);
}
