/*
 * One method: the implementing Dagger component fills an existing activity's injected members.
 */
package app.ecommerce.store.paging;

import com.jaldara.cn.ecommerce.ui.store.ECommerceStoreDetailActivity;

/**
 * Dagger member injection for ECommerceStoreDetailActivity.
 */
public interface StoreDetailActivityInjector {
  void injectECommerceStoreDetailActivity(ECommerceStoreDetailActivity activity);
}
