/*
 * Declares one injectDeliveryCartGwpProductsDialogFragment method taking the
 * DeliveryCartGwpProductsDialogFragment to populate.
 */
package app.delivery.cart.injector;

import com.jaldara.cn.delivery.cart.fragment.DeliveryCartGwpProductsDialogFragment;

public interface GwpProductsDialogInjector {
    void injectDeliveryCartGwpProductsDialogFragment(DeliveryCartGwpProductsDialogFragment fragment);
}
