/*
 * A Dagger component that extends this interface gets the method below generated for it.
 */
package delivery.product.adapter;

import com.jaldara.cn.ecommerce.ui.goods.delivery.ECommerceDeliveryProductListActivity;

/**
 * Dagger member injection for ECommerceDeliveryProductListActivity.
 */
public interface DeliveryProductListActivityInjector {
  void injectECommerceDeliveryProductListActivity(ECommerceDeliveryProductListActivity activity);
}
