/*
 * Declares one method taking an ECommerceHistoryOrderFragment, through which an implementation
 * injects its dependencies.
 */
package app.order.history.injector;

import com.jaldara.cn.account.order.fragment.history.ECommerceHistoryOrderFragment;

public interface ECommerceHistoryOrderFragmentInjector {
    void injectECommerceHistoryOrderFragment(ECommerceHistoryOrderFragment fragment);
}
