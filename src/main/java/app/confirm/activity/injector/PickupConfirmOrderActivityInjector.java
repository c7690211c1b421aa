/*
 * Declares one method that supplies dependencies to a given PickupConfirmOrderActivity instance,
 * in place.
 */
package app.confirm.activity.injector;

import com.jaldara.cn.mop.confirm.activity.PickupConfirmOrderActivity;

public interface PickupConfirmOrderActivityInjector {
    void injectPickupConfirmOrderActivity(PickupConfirmOrderActivity activity);
}
