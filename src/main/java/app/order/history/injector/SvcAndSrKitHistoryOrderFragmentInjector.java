/*
 * Declares one method taking a SvcAndSrKitHistoryOrderFragment, through which an implementation
 * injects its dependencies.
 */
package app.order.history.injector;

import com.jaldara.cn.account.order.fragment.history.SvcAndSrKitHistoryOrderFragment;

public interface SvcAndSrKitHistoryOrderFragmentInjector {
    void injectSvcAndSrKitHistoryOrderFragment(SvcAndSrKitHistoryOrderFragment fragment);
}
