/*
 * Declares one inject method that receives a PickupCartPromotionViewPagerFragment instance.
 */
package app.mop.cart.listener;

import com.jaldara.cn.mop.cart.fragment.PickupCartPromotionViewPagerFragment;

public interface PickupCartPromotionViewPagerListener {
  void inject(PickupCartPromotionViewPagerFragment fragment);
}
