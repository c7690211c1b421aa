package com.jaldara.cn.ecommerce.ui.order;

import com.jaldara.cn.ecommerce.ui.order.ECommercePaStatusBottomSheetDialogFragment;

/**
 * Injector of ECommercePaStatusBottomSheetDialogFragment: the component that its Hilt_ base reaches implements it.
 */
public interface ECommercePaStatusBottomSheetDialogFragment_GeneratedInjector {
  void inject(ECommercePaStatusBottomSheetDialogFragment eCommercePaStatusBottomSheetDialogFragment);
}
