/*
 * Declares one inject method taking the group-order product customization activity, for the
 * dependency graph to implement.
 */
package pickup.product.view.di;

import com.jaldara.cn.mop.product.view.PickupGroupOrderProductCustomizationActivity;

public interface PickupGroupOrderProductCustomizationInjector  {

    void inject(PickupGroupOrderProductCustomizationActivity activity);
}
