/*
 * The implementing Dagger component fills the fragment's injected members; nothing is returned.
 */
package app.ecommerce.refund;

import com.jaldara.cn.ecommerce.ui.refund.RefundConfirmBottomSheetDialogFragment;

/**
 * Dagger member injection for RefundConfirmBottomSheetDialogFragment.
 */
public interface RefundConfirmSheetInjector {
  void inject(RefundConfirmBottomSheetDialogFragment fragment);
}
