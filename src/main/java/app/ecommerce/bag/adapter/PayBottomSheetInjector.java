/*
 * Declares one inject method that takes a PayBottomSheetDialogFragment.
 */
package app.ecommerce.bag.adapter;

import com.jaldara.cn.ecommerce.ui.bag.PayBottomSheetDialogFragment;

public interface PayBottomSheetInjector {
  void inject(PayBottomSheetDialogFragment payBottomSheetDialogFragment);
}
