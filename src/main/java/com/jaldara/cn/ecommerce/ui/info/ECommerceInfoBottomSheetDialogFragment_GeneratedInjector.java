package com.jaldara.cn.ecommerce.ui.info;

import com.jaldara.cn.ecommerce.ui.info.ECommerceInfoBottomSheetDialogFragment;

/**
 * Injector of ECommerceInfoBottomSheetDialogFragment: the component that its Hilt_ base reaches implements it.
 */
public interface ECommerceInfoBottomSheetDialogFragment_GeneratedInjector {
  void inject(ECommerceInfoBottomSheetDialogFragment eCommerceInfoBottomSheetDialogFragment);
}
