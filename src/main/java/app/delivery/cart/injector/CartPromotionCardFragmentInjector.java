/*
 * Declares one injection method, named injectDeliveryCartPromotionCardFragment rather than inject,
 * that takes a DeliveryCartPromotionCardFragment.
 */
package app.delivery.cart.injector;

import com.jaldara.cn.delivery.cart.fragment.DeliveryCartPromotionCardFragment;

/**
 * Injector for DeliveryCartPromotionCardFragment
 */
public interface CartPromotionCardFragmentInjector {
    void injectDeliveryCartPromotionCardFragment(DeliveryCartPromotionCardFragment fragment);
}
