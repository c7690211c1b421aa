/*
 * One member-injection method: the implementing Dagger component fills the fragment passed in.
 */
package app.ecommerce.refund;

import com.jaldara.cn.ecommerce.ui.refund.RefundPictureEntrySheetDialogFragment;

/**
 * Dagger member injection for RefundPictureEntrySheetDialogFragment.
 */
public interface RefundPictureEntrySheetInjector {
  void inject(RefundPictureEntrySheetDialogFragment fragment);
}
