/*
 * Declares one inject method taking the group-order combo product customization activity, for the
 * dependency graph to implement.
 */
package pickup.product.view.di;

import com.jaldara.cn.mop.product.view.PickupGroupOrderComboProductCustomizationActivity;

public interface PickupGroupOrderComboProductCustomizationInjector  {

    void inject(PickupGroupOrderComboProductCustomizationActivity activity);
}
