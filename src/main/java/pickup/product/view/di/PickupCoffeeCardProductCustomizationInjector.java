/*
 * Declares one inject method taking the coffee-card product customization activity, for the
 * dependency graph to implement.
 */
package pickup.product.view.di;

import com.jaldara.cn.mop.product.view.PickupCoffeeCardProductCustomizationActivity;

public interface PickupCoffeeCardProductCustomizationInjector  {

    void inject(PickupCoffeeCardProductCustomizationActivity activity);

}
