/*
 * Declares one method that supplies dependencies to a given PickupComboCartFragment instance.
 */
package app.combo.fragment.injector;

import com.jaldara.cn.mop.combo.fragment.PickupComboCartFragment;

public interface PickupComboCartFragmentInjector {
    void injectPickupComboCartFragment(PickupComboCartFragment fragment);
}
