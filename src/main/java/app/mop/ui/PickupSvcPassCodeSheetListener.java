package app.mop.ui;

import com.jaldara.cn.mop.ui.PickupSvcPassCodeBottomSheetDialogFragment;

/**
 * Has a single inject method that takes the bottom sheet fragment to fill.
 */
public interface PickupSvcPassCodeSheetListener {
  void inject(PickupSvcPassCodeBottomSheetDialogFragment fragment);
}
