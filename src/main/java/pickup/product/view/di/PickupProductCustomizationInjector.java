/*
 * Declares one inject method taking the product customization activity, for the dependency graph
 * to implement.
 */
package pickup.product.view.di;

import com.jaldara.cn.mop.product.view.PickupProductCustomizationActivity;

public interface PickupProductCustomizationInjector {

    void inject(PickupProductCustomizationActivity activity);
}
