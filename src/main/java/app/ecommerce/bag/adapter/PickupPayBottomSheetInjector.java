/*
 * Declares one inject method that takes a PickupPayBottomSheetDialogFragment.
 */
package app.ecommerce.bag.adapter;

import com.jaldara.cn.ecommerce.ui.bag.PickupPayBottomSheetDialogFragment;

public interface PickupPayBottomSheetInjector {
  void inject(PickupPayBottomSheetDialogFragment pickupPayBottomSheetDialogFragment);
}
