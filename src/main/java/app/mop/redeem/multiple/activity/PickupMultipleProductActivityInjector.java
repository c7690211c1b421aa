/*
 * Contract with one void method that takes a PickupMultipleProductActivity; implementers decide
 * what is set on it, if anything.
 */
package app.mop.redeem.multiple.activity;

import com.jaldara.cn.mop.ui.redeem.multiple.activity.PickupMultipleProductActivity;

public interface PickupMultipleProductActivityInjector {
    void injectPickupMultipleProductActivity(PickupMultipleProductActivity pickupMultipleProductActivity);
}
