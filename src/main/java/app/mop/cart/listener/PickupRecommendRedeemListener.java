/*
 * Declares one inject method that receives a PickupRecommendRedeemFragment instance.
 */
package app.mop.cart.listener;

import com.jaldara.cn.mop.cart.fragment.PickupRecommendRedeemFragment;

public interface PickupRecommendRedeemListener {
  void inject(PickupRecommendRedeemFragment fragment);
}
