/*
 * Declares one inject method taking a DeliveryRecommendRedeemFragment to populate.
 */
package app.delivery.cart.injector;

import com.jaldara.cn.delivery.cart.fragment.DeliveryRecommendRedeemFragment;

public interface RecommendRedeemFragmentInjector {
    void inject(DeliveryRecommendRedeemFragment fragment);
}
