/*
 * Declares one method for injecting dependencies into a DeliveryMenuFragment.
 */
package app.delivery.menu.fragment;

import com.jaldara.cn.delivery.ui.menu.fragment.DeliveryMenuFragment;

public interface MenuFragmentInjector {
  void injectDeliveryMenuFragment(DeliveryMenuFragment deliveryMenuFragment);
}
