/*
 * Declares one method through which a Dagger component fills the injected members of an activity
 * the system has already created.
 */
package app.ecommerce.pickup.product.list;

import com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupActivityProductListActivity;

/**
 * Dagger member injection for ECommercePickupActivityProductListActivity.
 */
public interface PickupActivityProductListActivityInjector {
  void injectECommercePickupActivityProductListActivity(ECommercePickupActivityProductListActivity activity);
}
