/*
 * Declares one method taking a StoreHistoryOrderFragment, through which an implementation injects
 * its dependencies.
 */
package app.order.history.injector;

import com.jaldara.cn.account.order.fragment.history.StoreHistoryOrderFragment;

public interface StoreHistoryOrderFragmentInjector {
    void injectStoreHistoryOrderFragment(StoreHistoryOrderFragment fragment);
}
