/*
 * Assigns an AppComponentManager straight into the groupOrderComponentManager field of a
 * PickupGroupOrderCartActivity, with no provider and no null check.
 */
package pickup.group.injection;

import com.jaldara.cn.mop.group.activity.PickupGroupOrderCartActivity;

import app.di.component.AppComponentManager;

public final class PickupGroupCartPresenterInjector {

    /**
     * Each call overwrites whatever value the field held before.
     */
    public static void injectPresenter(PickupGroupOrderCartActivity pickupGroupOrderCartActivity, AppComponentManager appComponentManager) {
        pickupGroupOrderCartActivity.groupOrderComponentManager = appComponentManager;
    }

}
