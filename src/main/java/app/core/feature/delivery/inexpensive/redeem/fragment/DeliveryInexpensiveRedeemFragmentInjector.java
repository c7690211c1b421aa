/*
 * Declares the single hook through which a DeliveryInexpensiveRedeemFragment receives its injected
 * dependencies.
 */
package app.core.feature.delivery.inexpensive.redeem.fragment;

import com.jaldara.cn.delivery.inexpensive.redeem.fragment.DeliveryInexpensiveRedeemFragment;

public interface DeliveryInexpensiveRedeemFragmentInjector {
  void inject(DeliveryInexpensiveRedeemFragment fragment);
}
