/*
 * Declares the single method through which a DeliveryFissionDialogFragment receives its injected
 * dependencies.
 */
package app.core.feature.delivery.payment.fragment;

import com.jaldara.cn.delivery.payment.fragment.DeliveryFissionDialogFragment;

public interface DeliveryFissionDialogFragmentInjector {
  void injectDeliveryFissionDialogFragment(DeliveryFissionDialogFragment fragment);
}
