package com.jaldara.cn.ecommerce.ui.order;

import com.jaldara.cn.ecommerce.ui.order.ECommerceCancelOrderBottomSheetDialogFragment;

/**
 * Injector of ECommerceCancelOrderBottomSheetDialogFragment: the component that its Hilt_ base reaches implements it.
 */
public interface ECommerceCancelOrderBottomSheetDialogFragment_GeneratedInjector {
  void inject(ECommerceCancelOrderBottomSheetDialogFragment eCommerceCancelOrderBottomSheetDialogFragment);
}
