/*
 * Declares one method that supplies dependencies to a given PickupGroupComboActivity instance, in
 * place.
 */
package app.combo.activity.injector;

import com.jaldara.cn.mop.combo.activity.PickupGroupComboActivity;

public interface PickupGroupComboActivityInjector {
    void injectPickupGroupComboActivity(PickupGroupComboActivity activity);
}
