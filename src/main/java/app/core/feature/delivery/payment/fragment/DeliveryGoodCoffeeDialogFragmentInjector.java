/*
 * Declares the single method through which a DeliveryGoodCoffeeDialogFragment receives its
 * injected dependencies, if any.
 */
package app.core.feature.delivery.payment.fragment;

import com.jaldara.cn.delivery.payment.fragment.DeliveryGoodCoffeeDialogFragment;

public interface DeliveryGoodCoffeeDialogFragmentInjector {
  void injectDeliveryGoodCoffeeDialogFragment(DeliveryGoodCoffeeDialogFragment fragment);
}
