/*
 * Declares one inject method taking the redeem product customization activity, for the dependency
 * graph to implement.
 */
package pickup.product.view.di;

import com.jaldara.cn.mop.product.view.PickupRedeemProductCustomizationActivity;

public interface PickupRedeemProductCustomizationInjector  {

    void inject(PickupRedeemProductCustomizationActivity activity);

}
