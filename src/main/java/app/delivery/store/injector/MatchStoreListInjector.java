/*
 * Declares a single method through which callers hand in an existing match store list fragment.
 */
package app.delivery.store.injector;

import com.jaldara.cn.delivery.store.fragment.DeliveryMatchStoreListFragment;

public interface MatchStoreListInjector {
  void injectMatchStoreListFragment(DeliveryMatchStoreListFragment instance);
}
