/*
 * Declares one method that supplies dependencies to a given PickupComboActivity instance.
 */
package app.combo.activity.injector;

import com.jaldara.cn.mop.combo.activity.PickupComboActivity;

public interface PickupComboActivityInjector {
    void injectPickupComboActivity(PickupComboActivity activity);
}
