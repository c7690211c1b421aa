/*
 * One method: the implementing Dagger component sets the injected members on the activity passed
 * in.
 */
package app.ecommerce.pickup.search;

import com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchGoodsActivity;

/**
 * Dagger member injection for ECommercePickupSearchGoodsActivity.
 */
public interface PickupSearchActivityInjector {
  void injectECommercePickupSearchGoodsActivity(ECommercePickupSearchGoodsActivity activity);
}
