/*
 * Declares one inject method taking the inexpensive child product customization activity, for the
 * dependency graph to implement.
 */
package pickup.product.view.di;

import com.jaldara.cn.mop.product.view.PickupInexpensiveChildProductCustomizationActivity;

public interface PickupInexpensiveChildProductCustomizationInjector  {

    void inject(PickupInexpensiveChildProductCustomizationActivity activity);

}
