/*
 * Declares the single inject method that fills the injected members of a PickupDevToolsActivity.
 */
package pickup.devtools.injection;

import com.jaldara.cn.mop.devtool.activity.PickupDevToolsActivity;

public interface PickupDevToolsActivityInjector {
    void inject(PickupDevToolsActivity pickupDevToolsActivity);
}
