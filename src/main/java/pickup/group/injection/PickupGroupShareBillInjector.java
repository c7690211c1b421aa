package pickup.group.injection;

import com.jaldara.cn.mop.group.activity.PickupGroupOrderShareBillActivity;

/**
 * Declares the single injection call for PickupGroupOrderShareBillActivity.
 */
public interface PickupGroupShareBillInjector {

    void inject(PickupGroupOrderShareBillActivity pickupGroupOrderShareBillActivity);
}
