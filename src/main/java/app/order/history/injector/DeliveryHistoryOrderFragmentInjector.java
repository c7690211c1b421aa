/*
 * Declares one method taking a DeliveryHistoryOrderFragment, through which an implementation
 * injects its dependencies.
 */
package app.order.history.injector;

import com.jaldara.cn.account.order.fragment.history.DeliveryHistoryOrderFragment;

public interface DeliveryHistoryOrderFragmentInjector {
    void injectDeliveryHistoryOrderFragment(DeliveryHistoryOrderFragment fragment);
}
