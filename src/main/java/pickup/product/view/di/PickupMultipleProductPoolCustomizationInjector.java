/*
 * Declares one inject method taking the multiple product pool customization activity, for the
 * dependency graph to implement.
 */
package pickup.product.view.di;

import com.jaldara.cn.mop.product.view.PickupMultipleProductPoolCustomizationActivity;

public interface PickupMultipleProductPoolCustomizationInjector  {

    void inject(PickupMultipleProductPoolCustomizationActivity activity);
}
