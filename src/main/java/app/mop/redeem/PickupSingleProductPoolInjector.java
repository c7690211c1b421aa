/*
 * Contract with one void method that takes a PickupSingleProductPoolActivity; implementers decide
 * what is set on it.
 */
package app.mop.redeem;

import com.jaldara.cn.mop.ui.redeem.PickupSingleProductPoolActivity;

public interface PickupSingleProductPoolInjector {
    void injectSingleProductPoolActivity(PickupSingleProductPoolActivity pickupSingleProductPoolActivity);
}
