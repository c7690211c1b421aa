/*
 * Declares one method that supplies dependencies to a given PickupGroupComboCartFragment instance,
 * in place.
 */
package app.combo.fragment.injector;

import com.jaldara.cn.mop.combo.fragment.PickupGroupComboCartFragment;

public interface PickupGroupComboCartFragmentInjector {
    void injectPickupGroupComboCartFragment(PickupGroupComboCartFragment fragment);
}
