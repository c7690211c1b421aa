/*
 * Declares one injectDeliveryCartRecommendCardFragment method taking the
 * DeliveryCartRecommendCardFragment to populate.
 */
package app.delivery.cart.injector;

import com.jaldara.cn.delivery.cart.fragment.DeliveryCartRecommendCardFragment;

public interface CartRecommendCardFragmentInjector {
    void injectDeliveryCartRecommendCardFragment(DeliveryCartRecommendCardFragment fragment);
}
