/*
 * A Dagger component implements this to set the injected members of an existing bottom sheet
 * fragment.
 */
package app.ecommerce.refund;

import com.jaldara.cn.ecommerce.ui.refund.RefundLogisticsInfoBottomSheetDialogFragment;

/**
 * Dagger member injection for RefundLogisticsInfoBottomSheetDialogFragment.
 */
public interface RefundLogisticsInfoSheetInjector {
  void inject(RefundLogisticsInfoBottomSheetDialogFragment fragment);
}
