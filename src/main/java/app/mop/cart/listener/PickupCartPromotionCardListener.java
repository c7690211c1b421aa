/*
 * Declares one inject method that receives a PickupCartPromotionCardFragment instance.
 */
package app.mop.cart.listener;

import com.jaldara.cn.mop.cart.fragment.PickupCartPromotionCardFragment;

public interface PickupCartPromotionCardListener {
  void inject(PickupCartPromotionCardFragment fragment);
}
