/*
 * Declares the single inject method that fills the injected members of a
 * PickupGroupOrderCartActivity.
 */
package pickup.group.injection;

import com.jaldara.cn.mop.group.activity.PickupGroupOrderCartActivity;

public interface PickupGroupCartInjector {

    void inject(PickupGroupOrderCartActivity pickupGroupOrderCartActivity);
}
