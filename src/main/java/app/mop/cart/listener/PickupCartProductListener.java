/*
 * Declares one inject method that receives a PickupCartProductFragment instance.
 */
package app.mop.cart.listener;

import com.jaldara.cn.mop.cart.fragment.PickupCartProductFragment;

public interface PickupCartProductListener {
  void inject(PickupCartProductFragment fragment);
}
