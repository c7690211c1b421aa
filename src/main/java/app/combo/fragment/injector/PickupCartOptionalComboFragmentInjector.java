/*
 * Declares one method that supplies dependencies to a given PickupCartOptionalComboFragment
 * instance, filling it in place.
 */
package app.combo.fragment.injector;

import com.jaldara.cn.mop.combo.fragment.PickupCartOptionalComboFragment;

public interface PickupCartOptionalComboFragmentInjector {
    void injectPickupCartOptionalComboFragment(PickupCartOptionalComboFragment fragment);
}
