/*
 * Declares one inject method that receives a PickupCartRecommendCardFragment instance.
 */
package app.mop.cart.listener;

import com.jaldara.cn.mop.cart.fragment.PickupCartRecommendCardFragment;

public interface PickupCartRecommendCardListener {
  void inject(PickupCartRecommendCardFragment fragment);
}
