/*
 * Lets a Dagger component set the injected members of a fragment created elsewhere.
 */
package app.ecommerce.refund;

import com.jaldara.cn.ecommerce.ui.refund.RefundRealHintBottomSheetDialogFragment;

/**
 * Dagger member injection for RefundRealHintBottomSheetDialogFragment.
 */
public interface RefundRealHintSheetInjector {
  void inject(RefundRealHintBottomSheetDialogFragment fragment);
}
