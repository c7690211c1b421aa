/*
 * Declares one method that supplies dependencies to a given PickupComboMenuFragment instance.
 */
package app.combo.fragment.injector;

import com.jaldara.cn.mop.combo.fragment.PickupComboMenuFragment;

public interface PickupComboMenuFragmentInjector {
    void injectPickupComboMenuFragment(PickupComboMenuFragment fragment);
}
