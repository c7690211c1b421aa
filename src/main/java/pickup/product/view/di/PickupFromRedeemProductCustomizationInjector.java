/*
 * Declares one inject method taking the from-redeem product customization activity, for the
 * dependency graph to implement.
 */
package pickup.product.view.di;

import com.jaldara.cn.mop.product.view.PickupFromRedeemProductCustomizationActivity;

public interface PickupFromRedeemProductCustomizationInjector  {

    void inject(PickupFromRedeemProductCustomizationActivity activity);
}
