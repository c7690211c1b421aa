/*
 * Declares one inject method taking the recommend-from-popup product customization activity, for
 * the dependency graph to implement.
 */
package pickup.product.view.di;

import com.jaldara.cn.mop.product.view.PickupRecommendProductFromPopupCustomizationActivity;

public interface PickupRecommendProductFromPopupCustomizationInjector  {

    void inject(PickupRecommendProductFromPopupCustomizationActivity activity);
}
