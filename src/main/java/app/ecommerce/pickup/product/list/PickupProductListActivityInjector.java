/*
 * A Dagger component implementing this fills the injected members of an activity it did not
 * create.
 */
package app.ecommerce.pickup.product.list;

import com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupProductListActivity;

/**
 * Dagger member injection for ECommercePickupProductListActivity.
 */
public interface PickupProductListActivityInjector {
  void injectECommercePickupProductListActivity(ECommercePickupProductListActivity activity);
}
