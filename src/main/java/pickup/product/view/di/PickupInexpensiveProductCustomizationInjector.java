/*
 * Declares one inject method taking the inexpensive product customization activity, for the
 * dependency graph to implement.
 */
package pickup.product.view.di;

import com.jaldara.cn.mop.product.view.PickupInexpensiveProductCustomizationActivity;

public interface PickupInexpensiveProductCustomizationInjector  {

    void inject(PickupInexpensiveProductCustomizationActivity activity);

}
