/*
 * Declares one inject method taking the single product pool product customization activity, for
 * the dependency graph to implement.
 */
package pickup.product.view.di;

import com.jaldara.cn.mop.product.view.PickupSingleProductPoolProductCustomizationActivity;

public interface PickupSingleProductPoolProductCustomizationInjector  {

    void inject(PickupSingleProductPoolProductCustomizationActivity activity);

}
