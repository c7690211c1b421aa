/*
 * Declares one method that supplies dependencies to a given PickupOrderOptionalComboFragment
 * instance, filling it in place.
 */
package app.combo.fragment.injector;

import com.jaldara.cn.mop.combo.fragment.PickupOrderOptionalComboFragment;

public interface PickupOrderOptionalComboFragmentInjector {
    void injectPickupOrderOptionalComboFragment(PickupOrderOptionalComboFragment fragment);
}
