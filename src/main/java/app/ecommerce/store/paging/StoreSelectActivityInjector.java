/*
 * Lets a Dagger component set the injected members of an activity the system created.
 */
package app.ecommerce.store.paging;

import com.jaldara.cn.ecommerce.ui.store.ECommerceStoreSelectActivity;

/**
 * Dagger member injection for ECommerceStoreSelectActivity.
 */
public interface StoreSelectActivityInjector {
  void injectECommerceStoreSelectActivity(ECommerceStoreSelectActivity activity);
}
