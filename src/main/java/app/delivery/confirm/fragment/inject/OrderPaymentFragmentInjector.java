/*
 * Declares the single injection entry point for a DeliveryOrderPaymentFragment.
 */
package app.delivery.confirm.fragment.inject;

import com.jaldara.cn.delivery.confirm.fragment.DeliveryOrderPaymentFragment;

public interface OrderPaymentFragmentInjector {

    void inject(DeliveryOrderPaymentFragment target);
}
