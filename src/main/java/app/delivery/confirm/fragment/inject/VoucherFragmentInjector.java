/*
 * Declares one injection method, injectDeliveryVoucherFragment, for a DeliveryVoucherFragment.
 */
package app.delivery.confirm.fragment.inject;

import com.jaldara.cn.delivery.confirm.fragment.DeliveryVoucherFragment;

public interface VoucherFragmentInjector {

    void injectDeliveryVoucherFragment(DeliveryVoucherFragment target);

}
