/*
 * A Dagger component implements this single method to fill a fragment's injected members.
 */
package app.ecommerce.refund;

import com.jaldara.cn.ecommerce.ui.refund.RefundRequestBottomSheetDialogFragment;

/**
 * Dagger member injection for RefundRequestBottomSheetDialogFragment.
 */
public interface RefundRequestSheetInjector {
  void inject(RefundRequestBottomSheetDialogFragment fragment);
}
