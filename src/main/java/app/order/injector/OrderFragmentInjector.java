/*
 * Declares one method taking an OrderFragment, through which an implementation injects its
 * dependencies.
 */
package app.order.injector;

import com.jaldara.cn.account.order.fragment.OrderFragment;

public interface OrderFragmentInjector {
    void injectOrderFragment(OrderFragment fragment);
}
