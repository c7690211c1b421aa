/*
 * Declares one inject method taking the special product customization activity, for the dependency
 * graph to implement.
 */
package pickup.product.view.di;

import com.jaldara.cn.mop.product.view.PickupSpecialProductCustomizationActivity;

public interface PickupSpecialProductCustomizationInjector  {

    void inject(PickupSpecialProductCustomizationActivity activity);
}
