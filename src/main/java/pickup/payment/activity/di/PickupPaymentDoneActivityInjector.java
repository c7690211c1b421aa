/*
 * Declares one inject method taking the payment-done activity, for the dependency graph to
 * implement.
 */
package pickup.payment.activity.di;

import com.jaldara.cn.mop.payment.activity.PickupPaymentDoneActivity;

public interface PickupPaymentDoneActivityInjector  {

    void inject(PickupPaymentDoneActivity activity);
}
