/*
 * Declares one inject method that receives a PickupCartRecommendViewPagerFragment instance.
 */
package app.mop.cart.listener;

import com.jaldara.cn.mop.cart.fragment.PickupCartRecommendViewPagerFragment;

public interface PickupCartRecommendViewPagerListener {
  void inject(PickupCartRecommendViewPagerFragment fragment);
}
