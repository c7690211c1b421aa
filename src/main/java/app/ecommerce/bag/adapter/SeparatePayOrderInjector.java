/*
 * Declares one inject method that takes a SeparatePayOrderBottomSheetDialogFragment.
 */
package app.ecommerce.bag.adapter;

import com.jaldara.cn.ecommerce.ui.bag.SeparatePayOrderBottomSheetDialogFragment;

public interface SeparatePayOrderInjector {
  void inject(SeparatePayOrderBottomSheetDialogFragment separatePayOrderBottomSheetDialogFragment);
}
