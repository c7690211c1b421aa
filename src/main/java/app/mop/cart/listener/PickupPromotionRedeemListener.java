/*
 * Declares one inject method that receives a PickupPromotionRedeemFragment instance.
 */
package app.mop.cart.listener;

import com.jaldara.cn.mop.cart.fragment.PickupPromotionRedeemFragment;

public interface PickupPromotionRedeemListener {
  void inject(PickupPromotionRedeemFragment fragment);
}
