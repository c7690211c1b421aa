package com.jaldara.cn.ecommerce.ui.order.pickup;

import com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupCancelOrderBottomSheetDialogFragment;

/**
 * Injector of ECommercePickupCancelOrderBottomSheetDialogFragment: the component that its Hilt_ base reaches implements it.
 */
public interface ECommercePickupCancelOrderBottomSheetDialogFragment_GeneratedInjector {
  void inject(ECommercePickupCancelOrderBottomSheetDialogFragment eCommercePickupCancelOrderBottomSheetDialogFragment);
}
