package app.ecommerce.refund;

import com.jaldara.cn.ecommerce.ui.refund.ECommerceFoPaidRefundActivity;

/**
 * Dagger member injection for ECommerceFoPaidRefundActivity.
 */
public interface FoPaidRefundInjector {
  void inject(ECommerceFoPaidRefundActivity activity);
}
