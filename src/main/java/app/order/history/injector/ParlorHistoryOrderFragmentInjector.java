/*
 * Declares one method taking a ParlorHistoryOrderFragment, through which an implementation injects
 * its dependencies.
 */
package app.order.history.injector;

import com.jaldara.cn.account.order.fragment.history.ParlorHistoryOrderFragment;

public interface ParlorHistoryOrderFragmentInjector {
    void injectParlorHistoryOrderFragment(ParlorHistoryOrderFragment fragment);
}
