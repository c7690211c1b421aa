package app.ecommerce.store.paging;

import com.jaldara.cn.ecommerce.ui.store.StoreListFragment;

/**
 * Dagger member injection for StoreListFragment.
 */
public interface StoreListFragmentInjector {
  void injectStoreListFragment(StoreListFragment fragment);
}
