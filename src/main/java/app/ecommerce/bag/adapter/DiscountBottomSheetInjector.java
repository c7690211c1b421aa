/*
 * Declares one inject method that takes a DiscountBottomSheetDialogFragment.
 */
package app.ecommerce.bag.adapter;

import com.jaldara.cn.ecommerce.ui.bag.DiscountBottomSheetDialogFragment;

public interface DiscountBottomSheetInjector {
  void inject(DiscountBottomSheetDialogFragment discountBottomSheetDialogFragment);
}
