package pickup.group.injection;

import com.jaldara.cn.mop.group.activity.PickupGroupOrderMenuActivity;

/**
 * Declares the single injection call for PickupGroupOrderMenuActivity.
 */
public interface PickupGroupMenuInjector {

    void inject(PickupGroupOrderMenuActivity pickupGroupOrderMenuActivity);
}
