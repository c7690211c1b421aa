/*
 * Declares one inject method taking the order payment fragment, for the dependency graph to
 * implement.
 */
package pickup.payment.fragment.di;

import com.jaldara.cn.mop.payment.fragment.PickupOrderPaymentFragment;

public interface PickupOrderPaymentFragmentInjector  {

    void inject(PickupOrderPaymentFragment fragment);
}
