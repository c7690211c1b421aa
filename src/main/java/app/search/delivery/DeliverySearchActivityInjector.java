/*
 * Gives the component one method that fills the injected members of an
 * ECommerceDeliverySearchGoodsActivity.
 */
package app.search.delivery;

import com.jaldara.cn.ecommerce.ui.search.delivery.ECommerceDeliverySearchGoodsActivity;

/**
 * Dagger member injection for ECommerceDeliverySearchGoodsActivity.
 */
public interface DeliverySearchActivityInjector {
  void injectECommerceDeliverySearchGoodsActivity(ECommerceDeliverySearchGoodsActivity activity);
}
