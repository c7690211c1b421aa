/*
 * Declares one inject method taking the combo product customization activity, for the dependency
 * graph to implement.
 */
package pickup.product.view.di;

import com.jaldara.cn.mop.product.view.PickupComboProductCustomizationActivity;

public interface PickupComboProductCustomizationInjector {

    void inject(PickupComboProductCustomizationActivity activity);

}
