/*
 * Declares one inject method through which a DeliveryPromotionRedeemFragment receives its
 * dependencies.
 */
package app.delivery.cart.injector;

import com.jaldara.cn.delivery.cart.fragment.DeliveryPromotionRedeemFragment;

/**
 * Injector for DeliveryPromotionRedeemFragment
 */
public interface PromotionRedeemFragmentInjector {
    void inject(DeliveryPromotionRedeemFragment fragment);
}
