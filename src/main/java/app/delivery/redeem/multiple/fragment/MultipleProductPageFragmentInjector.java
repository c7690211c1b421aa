/*
 * Declares one method for injecting dependencies into each multiple product page fragment in the
 * redeem flow.
 */
package app.delivery.redeem.multiple.fragment;

import com.jaldara.cn.delivery.ui.redeem.multiple.fragment.DeliveryMultipleProductPageFragment;

public interface MultipleProductPageFragmentInjector {
  void injectMultipleProductPage(
      DeliveryMultipleProductPageFragment deliveryMultipleProductPageFragment);
}
