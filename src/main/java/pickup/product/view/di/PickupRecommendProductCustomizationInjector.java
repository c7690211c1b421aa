/*
 * Declares one inject method taking the recommend product customization activity, for the
 * dependency graph to implement.
 */
package pickup.product.view.di;

import com.jaldara.cn.mop.product.view.PickupRecommendProductCustomizationActivity;

public interface PickupRecommendProductCustomizationInjector  {

    void inject(PickupRecommendProductCustomizationActivity activity);
}
