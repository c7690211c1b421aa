/*
 * Declares one method taking a PickupHistoryOrderFragment, through which an implementation injects
 * its dependencies.
 */
package app.order.history.injector;

import com.jaldara.cn.account.order.fragment.history.PickupHistoryOrderFragment;

public interface PickupHistoryOrderFragmentInjector {
    void injectPickupHistoryOrderFragment(PickupHistoryOrderFragment fragment);
}
