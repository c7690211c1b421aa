/*
 * The implementing Dagger component sets this fragment's injected members; the method returns
 * nothing.
 */
package app.ecommerce.refund;

import com.jaldara.cn.ecommerce.ui.refund.RefundReasonBottomSheetDialogFragment;

/**
 * Dagger member injection for RefundReasonBottomSheetDialogFragment.
 */
public interface RefundReasonSheetInjector {
  void inject(RefundReasonBottomSheetDialogFragment fragment);
}
