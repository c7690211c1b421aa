/*
 * Declares one inject method taking the pickup activity, for the dependency graph to implement.
 */
package pickup.menu.activity.di;

import com.jaldara.cn.mop.menu.activity.PickupActivity;

public interface PickupActivityInjector {

    void inject(PickupActivity activity);
}
