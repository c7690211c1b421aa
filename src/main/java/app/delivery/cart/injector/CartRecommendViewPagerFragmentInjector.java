/*
 * Declares one inject method taking a DeliveryCartRecommendViewPagerFragment to populate.
 */
package app.delivery.cart.injector;

import com.jaldara.cn.delivery.cart.fragment.DeliveryCartRecommendViewPagerFragment;

public interface CartRecommendViewPagerFragmentInjector {
    void inject(DeliveryCartRecommendViewPagerFragment fragment);
}
