/*
 * Declares one method that supplies dependencies to a given PickupGroupOptionalComboMenuFragment
 * instance, filling its fields in place.
 */
package app.combo.fragment.injector;

import com.jaldara.cn.mop.combo.fragment.PickupGroupOptionalComboMenuFragment;

public interface PickupGroupOptionalComboMenuFragmentInjector {
    void injectPickupGroupOptionalComboMenuFragment(PickupGroupOptionalComboMenuFragment fragment);
}
