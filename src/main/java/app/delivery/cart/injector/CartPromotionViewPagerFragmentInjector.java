/*
 * Declares one inject method taking a DeliveryCartPromotionViewPagerFragment to populate.
 */
package app.delivery.cart.injector;

import com.jaldara.cn.delivery.cart.fragment.DeliveryCartPromotionViewPagerFragment;

public interface CartPromotionViewPagerFragmentInjector {
    void inject(DeliveryCartPromotionViewPagerFragment fragment);
}
